/*
 * Caches the weather list in a Paper book under one key, stamped with the time it was written.
 * getWeather emits the stored value and then every later write. It turns a value into an empty
 * list once it is more than three hours old or falls on a different day in the zone from
 * CetDateModel.zone().
 */
package com.zalvinia.bernwelcome.data.storage_impl;

import com.zalvinia.bernwelcome.data.repository.weather.WeatherStorage;
import com.zalvinia.bernwelcome.data.storage_impl.dto.WeatherPaperDbDto;
import com.zalvinia.bernwelcome.domain.model.CetDateModel;
import com.zalvinia.bernwelcome.domain.model.WeatherModel;
import com.zalvinia.bernwelcome.utils.TimeUtils;
import com.pacoworks.rxpaper.RxPaperBook;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Completable;
import rx.Observable;

@Singleton
public class WeatherStorageImpl implements WeatherStorage {

    private static final String KEY_WEATHER = "weather";
    private static final long WEATHER_TTL = 3 * 60 * 60 * 1000; // 3 hours

    private final RxPaperBook mBook;

    @Inject
    public WeatherStorageImpl() {
        mBook = RxPaperBook.with();
    }

    @Override
    public Completable updateWeather(List<WeatherModel> weather) {
        // Stamps the write with the current time, which getWeather uses to judge freshness.
        return this.mBook.write(KEY_WEATHER, new WeatherPaperDbDto(System.currentTimeMillis(), weather));
    }

    @Override
    public Observable<List<WeatherModel>> getWeather() {
        // read supplies the current value, with a timestamp-0 default when nothing is stored, so a
        // first read with no data maps to an empty list. observe then follows later writes.
        return Observable.concat(
                this.mBook.read(KEY_WEATHER, new WeatherPaperDbDto(0L, null)).toObservable()
                , this.mBook.observe(KEY_WEATHER, WeatherPaperDbDto.class))
                .map(weatherDbDto -> {
                    // if ttl expired or the day changed, return an empty weather list
                    long now = System.currentTimeMillis();
                    long timestamp = weatherDbDto.getTimestamp();

                    // Example: a list written at 23:30 and read at 00:15 is only 45 minutes old,
                    // but it is on another day, so an empty list is returned.
                    if ((now - timestamp > WEATHER_TTL)
                            || !TimeUtils.isSameDay(now, timestamp, CetDateModel.zone())) {
                        return new ArrayList<WeatherModel>();
                    } else {
                        return weatherDbDto.getWeather();
                    }
                })
                .distinctUntilChanged();
    }
}
