package com.zalvinia.modules.corelib.data.net.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the device registration; only the status is read.
 */
public class RegisterDeviceResponse {

    @SerializedName("status")
    public String status;

    public String getStatus() {
        return status;
    }
}
