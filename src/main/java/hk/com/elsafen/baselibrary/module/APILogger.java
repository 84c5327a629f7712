/*
 * Instance logger that writes every message at error level, tagged with this class's fully
 * qualified name.
 */
package hk.com.elsafen.baselibrary.module;

import android.util.Log;

/**
 * for Log API.
 */
public class APILogger {
    private static final String TAG = APILogger.class.getName();

    public void log(final String message) {
        Log.e(TAG, message);
    }
}
