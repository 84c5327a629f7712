/*
 * Sends job-queue log calls to Android Log, tagged with this class's full name, after formatting
 * each message with String.format.
 */
package hk.com.elsafen.mem.corelibrary.infrastructure.job.base;

import android.util.Log;

import com.path.android.jobqueue.log.CustomLogger;

public class JobLogger implements CustomLogger {

    private static final String TAG = JobLogger.class.getName();

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public void d(String text, Object... args) {
        Log.d(TAG, String.format(text, args));
    }

    @Override
    public void e(Throwable t, String text, Object... args) {
        Log.e(TAG, String.format(text, args), t);
    }

    @Override
    public void e(String text, Object... args) {
        Log.e(TAG, String.format(text, args));
    }
}
