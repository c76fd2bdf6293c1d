/*
 * Gson model of one weather entry. The day comes as a string that ResponseMapper parses with
 * TimeUtils. The primitive numeric fields fall back to 0 when the JSON omits them.
 */
package com.zalvinia.bernwelcome.data.api.response;

import com.google.gson.annotations.SerializedName;

public class WeatherApiDto {

    @SerializedName("weatherIcon")
    public String weatherIcon;

    @SerializedName("days")
    public String days;

    @SerializedName("tags")
    public String tags;

    @SerializedName("temperature")
    public int temperature;

    @SerializedName("dailyHoursOfSunshine")
    public float dailyHoursOfSunshine;

    @SerializedName("probabilityOfRain")
    public int probabilityOfRain;

}
