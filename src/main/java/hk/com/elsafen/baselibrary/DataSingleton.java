/*
 * Process-wide settings held in shared preferences: the Firebase id, whether its token has been
 * reported, the app language and a notification id. Most methods read and write through the
 * preferences passed to them, while getFirebaseID uses the preferences from the base class. It
 * also owns the single static progress dialog that showDialog opens and
 * CommonFunction.cancelProgressDialog closes.
 */
package hk.com.elsafen.baselibrary;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;

/**
 * Process-wide values kept in preferences: the Firebase token and the app language ("Language":
 * "en", "tw" or "sc", "tw" by default). It also holds the one shared progress dialog.
 */
public class DataSingleton extends BaseDataSingleton {
    public enum SYS_LANGUAGE { ENGLISH, TRADITIONAL_CHINESE, SIMPLE_CHINESE }

    private static final String LANGUAGE = "Language";
    private static final String FIREBASE_ID = "FirebaseID";
    private static final String FIREBASE_TOKEN_REPORTED = "IsFirebaseTokenReported";
    private static final String NOTIFICATION_ID = "NotificationID";

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static DataSingleton instance;
    /**
     * Package-private so CommonFunction can dismiss and clear it.
     */
    static ProgressDialog progressDialog;

    public static DataSingleton getInstance() {
        if (instance == null)
            instance = new DataSingleton();
        return instance;
    }

    public String getFirebaseID() {
        return mSharedPreference.getString(FIREBASE_ID, null);
    }

    /**
     * Writes to the preferences passed in, not to the base class's mSharedPreference.
     */
    public void setFirebaseID(SharedPreferences sharedPreferences, String firebaseID) {
        sharedPreferences.edit().putString(FIREBASE_ID, firebaseID).apply();
    }

    public void setIsFirebaseTokenReported(SharedPreferences sharedPreferences, boolean isReported) {
        sharedPreferences.edit().putBoolean(FIREBASE_TOKEN_REPORTED, isReported).apply();
    }

    public String getCurrentLanguage(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(LANGUAGE, "tw");
    }

    public void setCurrentLanguage(SharedPreferences sharedPreferences, SYS_LANGUAGE language) {
        // ENGLISH maps to "en", SIMPLE_CHINESE to "sc", and anything else, TRADITIONAL_CHINESE or
        // null, to "tw".
        String code = language == SYS_LANGUAGE.ENGLISH ? "en" : language == SYS_LANGUAGE.SIMPLE_CHINESE ? "sc" : "tw";
        // Unlike the other setters, commit writes to storage before returning.
        sharedPreferences.edit().putString(LANGUAGE, code).commit();
    }

    public String getNotificationId(SharedPreferences sharedPreferences) {
        // Returns an empty string, not null, when no id is stored.
        return sharedPreferences.getString(NOTIFICATION_ID, "");
    }

    /**
     * Shows a modal progress dialog in place of the one shown before.
     */
    public ProgressDialog showDialog(Activity activity) {
        // Closing the previous dialog first keeps only one open, so the static field never loses
        // track of a visible one.
        CommonFunction.cancelProgressDialog(activity);
        progressDialog = new ProgressDialog(activity);
        // Not cancelable, so Back does not close it; only cancelProgressDialog does.
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }
}
