/*
 * Declares the weather request as a Retrofit GET relative to the base URL, sending festival id and
 * day count as query parameters.
 */
package com.zalvinia.bernwelcome.data.api;

import com.zalvinia.bernwelcome.data.api.response.GetWeatherResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Default endpoint, providing the weather for a festival.
 */
public interface DefaultApi {

    @GET("GetWeather")
    Observable<GetWeatherResponse> getWeather(@Query("festivalId") long festivalId,
                                              @Query("days") int days);

}
