package com.zalvinia.bernwelcome.data.api.error;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Custom error dto from the tickets api. It holds a message and a list of error codes.
 */
class ApiErrorDto {

    @SerializedName("message")
    String message;

    @SerializedName("errors")
    List<Error> errors;

    public static class Error {
        @SerializedName("code")
        Long code;
    }

    /**
     * Only the first error's code counts; null when errors is missing or empty, or that entry has
     * no code.
     */
    Long firstCode() {
        if (errors != null && !errors.isEmpty()) {
            return errors.get(0).code;
        }
        return null;
    }
}
