/*
 * Mutable weather record for one date and tag with temperature, sunshine hours and rain
 * probability, filled through setters after the no-argument constructor. Equality and hash cover
 * all five fields. Changing a field after the object is placed in a hash-based collection changes
 * its hash.
 */
package com.zalvinia.bernwelcome.domain.model;

import java.util.Date;

public class WeatherModel {

    private Date mDate;
    private String mTag;
    private int mTemperature;
    private float mSunshineHours;
    private int mRainProbability;

    public Date getDate() {
        return mDate;
    }

    public void setDate(final Date date) {
        mDate = date;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(final String tag) {
        mTag = tag;
    }

    public int getTemperature() {
        return mTemperature;
    }

    public void setTemperature(final int temperature) {
        mTemperature = temperature;
    }

    public float getSunshineHours() {
        return mSunshineHours;
    }

    public void setSunshineHours(final float sunshineHours) {
        mSunshineHours = sunshineHours;
    }

    public int getRainProbability() {
        return mRainProbability;
    }

    public void setRainProbability(final int rainProbability) {
        mRainProbability = rainProbability;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        final WeatherModel that = (WeatherModel) o;

        if (mTemperature != that.mTemperature)
            return false;
        // Float.compare treats NaN as equal to NaN and -0.0f as different from +0.0f, unlike ==.
        if (Float.compare(that.mSunshineHours, mSunshineHours) != 0)
            return false;
        if (mRainProbability != that.mRainProbability)
            return false;
        if (mDate != null ? !mDate.equals(that.mDate) : that.mDate != null)
            return false;
        return mTag != null ? mTag.equals(that.mTag) : that.mTag == null;

    }

    @Override
    public int hashCode() {
        int result = mDate != null ? mDate.hashCode() : 0;
        result = 31 * result + (mTag != null ? mTag.hashCode() : 0);
        result = 31 * result + mTemperature;
        // -0.0f == +0.0f is true, so both zeros hash to 0 here even though equals tells them
        // apart. With a null date and tag, temperature 20, 0.0 hours and rain 5, result runs 0, 0,
        // 20, 620, then 31*620+5 = 19225.
        result = 31 * result + (mSunshineHours != +0.0f ? Float.floatToIntBits(mSunshineHours) : 0);
        result = 31 * result + mRainProbability;
        return result;
    }
}
