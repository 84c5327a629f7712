package com.dortero.main.infrastructure.networking;

import com.dortero.main.R;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the weather API on its own Retrofit and OkHttpClient, so that the member server's error
 * interceptor never sees the weather site's answers.
 */
public class WeatherExternalServerAPISingleton
{
    public static WeatherExternalServerAPI mWeatherExternalServerAPI;

    public static WeatherExternalServerAPI getInstance()
    {
        if(null == mWeatherExternalServerAPI)
            mWeatherExternalServerAPI = new Retrofit.Builder()
                    .client(new OkHttpClient())
                    .baseUrl(InjectionSingleton.getApplicationContext().getString(R.string.weather_server_url))
                    .build()
                    .create(WeatherExternalServerAPI.class);

        return mWeatherExternalServerAPI;
    }
}
