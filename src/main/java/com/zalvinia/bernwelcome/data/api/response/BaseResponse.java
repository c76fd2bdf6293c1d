/*
 * Common error and status fields for API responses. The alternate names let Gson read either
 * spelling when it parses a response.
 */
package com.zalvinia.bernwelcome.data.api.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName(value = "code", alternate = "ErrorCode")
    public String code;

    @SerializedName(value = "ErrorMessage", alternate = "Exception")
    public String errorMessage;

    @SerializedName(value = "status", alternate = "Status")
    public String status;

}
