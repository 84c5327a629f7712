/*
 * Declares two Retrofit GET calls to the same weather endpoint that differ only in dataType; each
 * returns the raw response body unparsed.
 */
package com.dortero.main.infrastructure.networking;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface WeatherExternalServerAPI
{
    @GET("/weatherAPI/opendata/weather.php?dataType=rhrread&lang=tc")
    Call<ResponseBody> getCurrentWeather();

    @GET("/weatherAPI/opendata/weather.php?dataType=fnd&lang=tc")
    Call<ResponseBody> getForecastWeather();
}
