package hk.com.elsafen.baselibrary;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

/**
 * Base application: hands the application context to InjectionSingleton before anything else, since
 * its preferences, job manager and Retrofit all need it.
 */
public class CustomApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        InjectionSingleton.initialize(getApplicationContext());
        InjectionSingleton.setmFirebaseAnalytics(FirebaseAnalytics.getInstance(this));
    }
}
