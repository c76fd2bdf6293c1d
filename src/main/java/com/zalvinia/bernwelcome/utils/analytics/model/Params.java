/*
 * Parameter keys for EventBuilder.setParam, shared across events.
 */
package com.zalvinia.bernwelcome.utils.analytics.model;

public class Params {

    public static final String ID = "id";
    public static final String ITEM = "item";

    public static final String PERMISSION = "permission";

}
