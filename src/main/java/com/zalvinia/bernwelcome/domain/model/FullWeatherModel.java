/*
 * Mutable pair of a weather reading and a tag, filled through setters, whose tag key is exposed as
 * the weather key. Equality and hash cover both fields, so changing either one after the object is
 * stored in a hash-based collection can make it unreachable there.
 */
package com.zalvinia.bernwelcome.domain.model;

public class FullWeatherModel {
    private WeatherModel mWeatherModel;
    private TagModel mTag;

    /**
     * Returns null while no tag has been set, instead of failing.
     */
    public String weatherKey() {
        return mTag != null ? mTag.getKey() : null;
    }

    public WeatherModel getWeatherModel() {
        return mWeatherModel;
    }

    public void setWeatherModel(WeatherModel weatherModel) {
        mWeatherModel = weatherModel;
    }

    public TagModel getTag() {
        return mTag;
    }

    public void setTag(TagModel tag) {
        mTag = tag;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FullWeatherModel that = (FullWeatherModel) o;

        if (mWeatherModel != null ? !mWeatherModel.equals(that.mWeatherModel) : that.mWeatherModel != null)
            return false;
        return mTag != null ? mTag.equals(that.mTag) : that.mTag == null;
    }

    @Override
    public int hashCode() {
        int result = mWeatherModel != null ? mWeatherModel.hashCode() : 0;
        result = 31 * result + (mTag != null ? mTag.hashCode() : 0);
        return result;
    }
}
