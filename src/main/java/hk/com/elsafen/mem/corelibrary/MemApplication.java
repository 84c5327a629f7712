/*
 * Application entry point that runs the base application setup, then initializes
 * CoreServiceSingleton before any activity is created.
 */
package hk.com.elsafen.mem.corelibrary;

import hk.com.elsafen.baselibrary.CustomApplication;

public class MemApplication extends CustomApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        CoreServiceSingleton.initialize();

    }
}
