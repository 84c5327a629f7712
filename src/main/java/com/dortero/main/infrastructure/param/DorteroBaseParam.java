/*
 * Supplies the common request fields that every other param class in this package inherits, and
 * Gson writes each field under the key in its @SerializedName. The first constructor takes
 * device_id and client_ts from the caller. The second copies those two values from an existing
 * instance, and every subclass shown is built through it. Both constructors set the version,
 * device, app and platform fields to fixed literals and read lang from the stored language
 * preference when the object is created.
 */
package com.dortero.main.infrastructure.param;

import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.DorteroCommonFunction;

import hk.com.elsafen.baselibrary.DataSingleton;

import java.io.Serializable;

public class DorteroBaseParam implements Serializable {
    @SerializedName("device_id")
    private String device_id;
    @SerializedName("client_ts")
    private int client_ts;
    @SerializedName("client_version")
    private String client_version;
    @SerializedName("device_info")
    private String device_info;
    @SerializedName("app_id")
    private String app_id;
    @SerializedName("platform")
    private String platform;
    @SerializedName("lang")
    private String lang;

    public DorteroBaseParam(String device_id, int client_ts) {
        this.device_id = device_id;
        this.client_ts = client_ts;
        client_version = "2.1.6";
        device_info = "ANDROID";
        app_id = "com.dortero.member";
        platform = "ANDROID";
        lang = getLanguagePreference();
    }

    /**
     * Only device_id and client_ts are copied from baseParam, and lang is read from preferences
     * again, so a language change made after baseParam was built shows up in the new object.
     */
    public DorteroBaseParam(DorteroBaseParam baseParam) {
        this.device_id = baseParam.device_id;
        this.client_ts = baseParam.client_ts;
        client_version = "2.1.6";
        device_info = "ANDROID";
        app_id = "com.dortero.member";
        platform = "ANDROID";
        lang = getLanguagePreference();
    }

    //==============================================================================================
    //Sharedpref
    //==============================================================================================
    public String getLanguagePreference(){
        // Maps the stored code to a locale tag: "tw" gives "zh-HK", "sc" gives "zh-CN", and "en"
        // or any other code gives "en-US". The code must not be null, because switching on a null
        // String throws NullPointerException.
        SharedPreferences sharedPreferences = DorteroCommonFunction.getSharedPreference();
        String currentLang = DataSingleton.getInstance().getCurrentLanguage(sharedPreferences);
        switch(currentLang){
            case "tw":
                return "zh-HK";
            case "sc":
                return "zh-CN";
            case "en":
                return "en-US";
            default:
                return "en-US";
        }
    }
}
