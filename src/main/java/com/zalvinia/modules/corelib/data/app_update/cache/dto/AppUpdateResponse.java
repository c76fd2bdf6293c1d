/*
 * Gson-parsed response pairing a status string with an app update record.
 */
package com.zalvinia.modules.corelib.data.app_update.cache.dto;

import com.google.gson.annotations.SerializedName;

public class AppUpdateResponse {

    /**
     * Accepts the key in either case.
     */
    @SerializedName(value = "status", alternate = {"Status"})
    String status;

    AppUpdate appUpdate;

    public String getStatus() {
        return status;
    }

    public AppUpdate getAppUpdate() {
        return appUpdate;
    }
}
