/*
 * Builds display text for a return code by prefixing it; for example, "E01" becomes "Return Code:
 * E01".
 */
package hk.com.elsafen.baselibrary.infrastructure.networking;

import android.content.Context;

public class ReturnCodeTranslator {

    public static String GetReturnCodeMessage(Context context, String returnCode) {
        return "Return Code: " + returnCode;
    }
}
