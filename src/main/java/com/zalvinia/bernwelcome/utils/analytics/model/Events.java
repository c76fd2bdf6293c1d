/*
 * Event names for EventBuilder.newBuilder, grouped as map, link-sharing and permission events;
 * changing a value changes the name every built event carries.
 */
package com.zalvinia.bernwelcome.utils.analytics.model;

public class Events {

    public static final String EXTERNAL_MAR = "map_open_external_map";
    public static final String POI_ITEM_CLICK = "poi_item_click";

    public static final String LINK_APP_SHARE = "link_share_app";
    public static final String LINK_POI_SHARE = "link_share_poi";
    public static final String LINK_POI_OPEN = "link_open_shared_poi";

    public static final String PERMISSION_DENIED = "permission_denied";
    public static final String PERMISSION_GRANTED = "permission_granted";

}
