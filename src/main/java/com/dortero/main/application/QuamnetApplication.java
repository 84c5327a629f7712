/*
 * Application entry point that leaves all startup work to the base library's CustomApplication.
 */
package com.dortero.main.application;

import hk.com.elsafen.baselibrary.CustomApplication;

public class QuamnetApplication extends CustomApplication {

    boolean isUAT = true;

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
