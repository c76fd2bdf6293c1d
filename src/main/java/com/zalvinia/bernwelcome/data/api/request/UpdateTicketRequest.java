/*
 * Gson request body carrying a list of ticket codes plus the device identifier, which is sent
 * under the key "deviceIdentifier".
 */
package com.zalvinia.bernwelcome.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateTicketRequest {

    @SerializedName("codes")
    public List<String> codes;

    @SerializedName("deviceIdentifier")
    public String deviceId;

    public UpdateTicketRequest(List<String> codes, String deviceId) {
        this.codes = codes;
        this.deviceId = deviceId;
    }

}
