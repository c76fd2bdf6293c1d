/*
 * Local weather store contract. getWeather streams the stored forecast lists, and updateWeather
 * returns a Completable that writes the given forecast list.
 */
package com.zalvinia.bernwelcome.data.repository.weather;

import com.zalvinia.bernwelcome.domain.model.WeatherModel;

import java.util.List;

import rx.Completable;
import rx.Observable;

public interface WeatherStorage {

    Observable<List<WeatherModel>> getWeather();

    Completable updateWeather(List<WeatherModel> weatherForecast);

}
