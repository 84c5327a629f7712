/*
 * Lazily creates one DorteroServerAPI proxy from the injected REST adapter on the first
 * getInstance call and caches it in a static field; resetServerAPI clears it so the next call
 * builds a new one.
 */
package com.dortero.main.infrastructure.networking;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class DorteroServerAPISingleton
{
    public static DorteroServerAPI mDorteroServerAPI;

    public static DorteroServerAPI getInstance()
    {
        if(null == mDorteroServerAPI)
            mDorteroServerAPI = InjectionSingleton.getRestAdapter().create(DorteroServerAPI.class);

        return mDorteroServerAPI;
    }

    public static void resetServerAPI()
    {
        mDorteroServerAPI = null;
    }
}
