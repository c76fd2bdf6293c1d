/*
 * Holds the string keys that name screens; ControllerNamesToFragmensMap uses each one as the key
 * for its Fragment class, so every value must stay unique.
 */
package com.zalvinia.bernwelcome.navigation;

public class ScreenKeys {

    public static final String INFO = "info";
    public static final String HOME = "home";
    public static final String ONBOARDING = "onboarding";
    public static final String OVERVIEW = "overview";
    public static final String OVERVIEW_LIST = "overview_list";
    public static final String POI_DETAILS = "poi_details";
    public static final String MAP = "map";
    public static final String INSPIRATION = "inspiration";
    public static final String MORE = "more";
    public static final String SEARCH = "search";
    public static final String FAVORITES = "favorites";
    public static final String AR_DISCOVER = "ar_discover";
    public static final String EVENTS_CALENDAR = "events_calendar";
    public static final String HIGHLIGHTS = "highlights";
    public static final String SPONSOR_OVERLAY = "sponsor_overlay";
    public static final String SPONSOR_DETAILS = "sponsor_details";

    public static final String TICKET_SEARCH = "ticket_search";
    /**
     * The value is the singular "ticket_detail" although the constant is named TICKET_DETAILS;
     * lookups match on the string.
     */
    public static final String TICKET_DETAILS = "ticket_detail";
    /**
     * Same string as Source.TICKETS, though the two constants serve different lookups.
     */
    public static final String TICKETS_OVERVIEW = "tickets";
    /**
     * Carries a ticket_ prefix that the constant name ROUTING_PLAN lacks.
     */
    public static final String ROUTING_PLAN = "ticket_routing_plan";
    public static final String INFO_PAGER = "info_pager";
    public static final String SETTINGS = "settings";
}
