/*
 * Ticket data response that also inherits the error fields of BaseResponse. ticketNumber is a
 * primitive long, so a missing value reads as 0. Unlike the full DTO, host here is a plain string.
 */
package com.zalvinia.bernwelcome.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TicketDataApiDto extends BaseResponse {

    @SerializedName("guest")
    public String guest;

    @SerializedName("host")
    public String host;

    @SerializedName("validFrom")
    public Date validFrom;

    @SerializedName("validTo")
    public Date validTo;

    @SerializedName("tkv")
    public String tkv;

    @SerializedName("serverTime")
    public Date serverTime;

    @SerializedName("ticketNumber")
    public long ticketNumber;

}
