/*
 * Remote source contract that emits lists of weather forecasts for a requested number of days.
 */
package com.zalvinia.bernwelcome.data.repository.weather;

import com.zalvinia.bernwelcome.domain.model.WeatherModel;

import java.util.List;

import rx.Observable;

public interface WeatherApi {
    Observable<List<WeatherModel>> getWeather(int days);
}
