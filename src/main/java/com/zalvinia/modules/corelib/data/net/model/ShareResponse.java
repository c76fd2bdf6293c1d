/*
 * Holds a share response read through Gson, with each public field filled from the JSON key named
 * in its SerializedName annotation.
 */
package com.zalvinia.modules.corelib.data.net.model;

import com.google.gson.annotations.SerializedName;

public class ShareResponse {
    
    @SerializedName("status")
    public String status;

    @SerializedName("title")
    public String title;

    @SerializedName("image")
    public String image;

    @SerializedName("url")
    public String url;

    @Override
    public String toString() {
        // Only status appears in the result; title, image and url are left out of the string.
        final StringBuffer sb = new StringBuffer("ShareResponse{");
        sb.append("status='").append(status).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
