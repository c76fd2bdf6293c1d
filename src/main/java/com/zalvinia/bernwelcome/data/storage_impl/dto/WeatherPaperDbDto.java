/*
 * Pairs a list of WeatherModel with one timestamp in final fields, and compares instances by both
 * values.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.zalvinia.bernwelcome.domain.model.WeatherModel;

import java.util.List;

public class WeatherPaperDbDto {

    private final long timestamp;
    private final List<WeatherModel> weather;

    public WeatherPaperDbDto(long timestamp, List<WeatherModel> weather) {
        this.timestamp = timestamp;
        this.weather = weather;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<WeatherModel> getWeather() {
        return weather;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WeatherPaperDbDto dto = (WeatherPaperDbDto) o;
        if (timestamp != dto.timestamp) return false;
        // The lists are compared element by element through List.equals, and two null lists count
        // as equal.
        return weather != null ? weather.equals(dto.weather) : dto.weather == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into an int by XORing its two halves, so 0x0000000100000002
        // gives 1 ^ 2 = 3; the list hash is then mixed in with a factor of 31.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (weather != null ? weather.hashCode() : 0);
        return result;
    }

}
