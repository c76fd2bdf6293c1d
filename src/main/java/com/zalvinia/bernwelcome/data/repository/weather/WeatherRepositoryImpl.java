/*
 * Weather repository that serves reads only from WeatherStorage. It refreshes by fetching
 * forecasts from WeatherApi and writing each fetched list into that storage. Readers see fetched
 * data only after an updateWeather Completable has been subscribed and has finished its write.
 */
package com.zalvinia.bernwelcome.data.repository.weather;

import com.zalvinia.bernwelcome.domain.model.WeatherModel;
import com.zalvinia.bernwelcome.domain.repository.WeatherRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Completable;
import rx.Observable;

@Singleton
public class WeatherRepositoryImpl implements WeatherRepository {
    private final WeatherApi mWeatherApi;
    private final WeatherStorage mWeatherStorage;

    @Inject
    public WeatherRepositoryImpl(WeatherApi weatherApi, WeatherStorage weatherStorage) {
        mWeatherApi = weatherApi;
        mWeatherStorage = weatherStorage;
    }

    @Override
    public Observable<List<WeatherModel>> getWeather() {
        return mWeatherStorage.getWeather();
    }

    @Override
    public Completable updateWeather(int days) {
        // Each list the API emits is passed to the storage's updateWeather. The result completes
        // once the API stream has completed and every write has finished. An error from either
        // side ends it with onError.
        return mWeatherApi.getWeather(days)
                .flatMapCompletable(mWeatherStorage::updateWeather)
                .toCompletable();
    }
}
