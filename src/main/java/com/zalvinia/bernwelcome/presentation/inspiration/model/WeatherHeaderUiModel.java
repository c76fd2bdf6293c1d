/*
 * Immutable set of display values for a weather header, built only through the nested Builder
 * because the constructor is private. Equality and hash cover all six fields with null-aware
 * checks. For list diffing, the date alone decides whether two headers are the same item, and full
 * equality decides whether the shown content changed.
 */
package com.zalvinia.bernwelcome.presentation.inspiration.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.Objects;

public class WeatherHeaderUiModel implements DiffEntity {

    private final String title;
    private final String date;
    private final String weatherIconUrl;
    private final Integer temperature;
    private final Float sunshineHours;
    private final Integer rainProbability;

    /**
     * Reads the builder's values at build time, so later setter calls on the same builder do not
     * change a model that was already built.
     */
    private WeatherHeaderUiModel(Builder builder) {
        title = builder.title;
        date = builder.date;
        weatherIconUrl = builder.weatherIconUrl;
        temperature = builder.temperature;
        sunshineHours = builder.sunshineHours;
        rainProbability = builder.rainProbability;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getWeatherIconUrl() {
        return weatherIconUrl;
    }

    public Integer getTemperature() {
        return temperature;
    }

    public Float getSunshineHours() {
        return sunshineHours;
    }

    public Integer getRainProbability() {
        return rainProbability;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means an instance of a subclass never equals this class, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        WeatherHeaderUiModel that = (WeatherHeaderUiModel) o;

        // Each field test treats two nulls as equal and null against non-null as unequal; any
        // mismatch returns false at once.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (date != null ? !date.equals(that.date) : that.date != null) return false;
        if (weatherIconUrl != null ? !weatherIconUrl.equals(that.weatherIconUrl) : that.weatherIconUrl != null) {
            return false;
        }
        if (temperature != null ? !temperature.equals(that.temperature) : that.temperature != null) return false;
        // Float.equals compares bit patterns, so NaN equals NaN and 0.0f does not equal -0.0f.
        if (sunshineHours != null ? !sunshineHours.equals(that.sunshineHours) : that.sunshineHours != null) {
            return false;
        }
        return rainProbability != null ? rainProbability.equals(that.rainProbability) : that.rainProbability == null;
    }

    @Override
    public int hashCode() {
        // Folds the same six fields in the same order as equals, with 31 as multiplier and null as
        // 0; e.g. only title set gives title.hashCode() * 31^5, wrapping on int overflow.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (weatherIconUrl != null ? weatherIconUrl.hashCode() : 0);
        result = 31 * result + (temperature != null ? temperature.hashCode() : 0);
        result = 31 * result + (sunshineHours != null ? sunshineHours.hashCode() : 0);
        result = 31 * result + (rainProbability != null ? rainProbability.hashCode() : 0);
        return result;
    }

    @Override
    public boolean areItemsTheSame(DiffEntity other) {
        // Two headers with the same date but a different temperature count as the same item, and
        // areContentsTheSame then reports the change; two null dates match, and any other type or
        // null gives false.
        return other instanceof WeatherHeaderUiModel && Objects.equals(getDate(), ((WeatherHeaderUiModel) other).getDate());
    }

    @Override
    public boolean areContentsTheSame(DiffEntity other) {
        // Any differing field, including title or icon URL, marks the content as changed.
        return equals(other);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable collector whose fields start as null and stay null if never set; setters return this
     * for chaining, and build() can be called repeatedly, each call giving a new model with the
     * current values.
     */
    public static final class Builder {

        private String title;
        private String date;
        private String weatherIconUrl;
        private Integer temperature;
        private Float sunshineHours;
        private Integer rainProbability;

        private Builder() {
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }

        public Builder setWeatherIconUrl(String weatherIconUrl) {
            this.weatherIconUrl = weatherIconUrl;
            return this;
        }

        public Builder setTemperature(Integer temperature) {
            this.temperature = temperature;
            return this;
        }

        public Builder setSunshineHours(Float sunshineHours) {
            this.sunshineHours = sunshineHours;
            return this;
        }

        public Builder setRainProbability(Integer rainProbability) {
            this.rainProbability = rainProbability;
            return this;
        }

        public WeatherHeaderUiModel build() {
            return new WeatherHeaderUiModel(this);
        }
    }

}
