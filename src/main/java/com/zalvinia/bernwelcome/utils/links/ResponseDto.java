/*
 * Gson target for the short-link reply; fields in the JSON other than shortLink are ignored.
 */
package com.zalvinia.bernwelcome.utils.links;

import com.google.gson.annotations.SerializedName;

class ResponseDto {

    @SerializedName("shortLink")
    private String shortLink;

    String getShortLink() {
        return shortLink;
    }
}
