package hk.com.elsafen.mem.corelibrary.infrastructure.networking;

import android.content.Context;

public class ReturnCodeTranslator {

    public static String GetReturnCodeMessage(Context context, String returnCode)
    {

        // Only the code is echoed. For example, "E01" gives "Return Code: E01", and null gives
        // "Return Code: null".
        return "Return Code: "+returnCode;
    }
}
