/*
 * Gson model of a ticket code with its validity window, status and invalidation date. The JSON key
 * "hotel" is mapped to the host field.
 */
package com.zalvinia.bernwelcome.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TicketCodeApiDto {

    @SerializedName("code")
    public String code;

    @SerializedName("validFrom")
    public Date validFrom;

    @SerializedName("validTo")
    public Date validTo;

    @SerializedName("status")
    public String status;

    @SerializedName("invalidationDate")
    public Date invalidationDate;

    @SerializedName("hotel")
    public TicketHostApiDto host;

}
