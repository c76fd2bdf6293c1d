/*
 * Request body that Gson serializes as a JSON object with a single longDynamicLink field.
 */
package com.zalvinia.bernwelcome.utils.links;

import com.google.gson.annotations.SerializedName;

class RequestDto {

    @SerializedName("longDynamicLink")
    private String externalLongLink;

    RequestDto(String externalLongLink) {
        this.externalLongLink = externalLongLink;
    }

}
