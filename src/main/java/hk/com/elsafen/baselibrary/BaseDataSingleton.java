package hk.com.elsafen.baselibrary;

import android.content.SharedPreferences;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

/**
 * Base of the data singletons: they keep their values in the shared "CommonPrefs" preferences.
 */
public class BaseDataSingleton {
    protected SharedPreferences mSharedPreference;

    public BaseDataSingleton() {
        mSharedPreference = InjectionSingleton.getSharedPreferences();
    }
}
