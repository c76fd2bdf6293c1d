/*
 * Values stored under the Params.PERMISSION key, one per permission kind.
 */
package com.zalvinia.bernwelcome.utils.analytics.model;

public class Values {

    public static final String PERMISSION_LOCATION = "location";
    public static final String PERMISSION_CAMERA = "camera";

}
