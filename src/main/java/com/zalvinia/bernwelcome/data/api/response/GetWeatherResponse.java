/*
 * Weather response whose list is read from either "weather" or "Weather".
 */
package com.zalvinia.bernwelcome.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetWeatherResponse extends BaseResponse {

    @SerializedName(value = "weather", alternate = "Weather")
    public List<WeatherApiDto> weather;

}
