/*
 * Gson model that combines ticket code fields with redemption fields: device identifier, guest,
 * tkv and ticket number. ticketNumber is a boxed Long, so an absent value stays null.
 * ResponseMapper checks that null, together with the device match, before it builds ticket data.
 */
package com.zalvinia.bernwelcome.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TicketFullApiDto {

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

    @SerializedName("deviceIdentifier")
    public String deviceId;

    @SerializedName("guest")
    public String guest;

    @SerializedName("tkv")
    public String tkv;

    @SerializedName("ticketNumber")
    public Long ticketNumber;

}
