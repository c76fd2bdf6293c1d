/*
 * Declares observing a list of weather entries, and a Completable update that takes an int count.
 */
package com.zalvinia.bernwelcome.domain.repository;

import com.zalvinia.bernwelcome.domain.model.WeatherModel;

import java.util.List;

import rx.Completable;
import rx.Observable;

public interface WeatherRepository {

    Observable<List<WeatherModel>> getWeather();

    Completable updateWeather(int count);

}
