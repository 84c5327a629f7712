/*
 * Sends the job queue's log calls to Android Log, tagged with this class's name, after formatting
 * the text with String.format and its args. Because isDebugEnabled returns false, the queue is
 * told that debug logging is off.
 */
package hk.com.elsafen.baselibrary.infrastructure.job.base;

import android.util.Log;

import com.path.android.jobqueue.log.CustomLogger;

public class JobLogger implements CustomLogger {
    private static final String TAG = JobLogger.class.getName();

    @Override public boolean isDebugEnabled() {
        return false;
    }

    @Override public void d(String text, Object... args) {
        Log.d(TAG, String.format(text, args));
    }

    @Override public void e(Throwable t, String text, Object... args) {
        Log.e(TAG, String.format(text, args), t);
    }

    @Override public void e(String text, Object... args) {
        Log.e(TAG, String.format(text, args));
    }
}
