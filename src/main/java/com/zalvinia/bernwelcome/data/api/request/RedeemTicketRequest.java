/*
 * Gson request body for redeeming a ticket code for a guest. The Java field deviceId goes into the
 * JSON as "deviceIdentifier".
 */
package com.zalvinia.bernwelcome.data.api.request;

import com.google.gson.annotations.SerializedName;

public class RedeemTicketRequest {

    @SerializedName("code")
    public String code;

    @SerializedName("guest")
    public String guest;

    @SerializedName("deviceIdentifier")
    public String deviceId;

    public RedeemTicketRequest(String code, String guest, String deviceId) {
        this.code = code;
        this.guest = guest;
        this.deviceId = deviceId;
    }

}
