/*
 * Holds fixed values shared across the app: page sizes and limits for inspiration and search
 * lists, and string keys for content sections, categories, filters and star ratings. None of it is
 * computed at run time; the two lists are built once when the class loads.
 */
package com.zalvinia.bernwelcome;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * app absolute constants
 */
public class Constants {

    /**
     * Values for inspiration lists; INSPIRATION_DAYS_LOAD is 4 while INSPIRATION_DAYS_SHOW is 2,
     * so any code relying on both sees twice as many days loaded as shown.
     */
    public static final int INSPIRATION_POI_PAGE_SIZE = 5;
    public static final int INSPIRATION_DAYS_LOAD = 4;
    public static final int INSPIRATION_DAYS_SHOW = 2;
    public static final int INSPIRATION_EVENT_PARER_LIMIT = 3;
    /**
     * Collections.singletonList is immutable, so add or remove on this list throws
     * UnsupportedOperationException.
     */
    public static final List<String> KEYS_INSPIRATION_IGNORE = Collections.singletonList("where_to_stay");

    /**
     * All three search limits are 5; each is a separate constant, so changing one does not change
     * the others.
     */
    public static final int SEARCH_QUERIES_STORAGE_LIMIT = 5;
    public static final int SEARCH_SUGGESTIONS_LIMIT = 5;
    public static final int SEARCH_RESULT_POI_PAGE_SIZE = 5;

    public static final String SEARCH_MODE_EVENTS_ONLY = "events_only";

    public static final String KEY_PART_VISITORS = "visitor";
    public static final String KEY_PART_LOCAL = "local";
    public static final String KEY_PART_UNTITLED = "untitled";

    public static final String KEY_SEARCH = "home_search";
    public static final String KEY_QUICKLINKS = "home_quicklinks";
    public static final String KEY_HIGHLIGHTS = "home_header_highlights";

    public static final String KEY_CATEGORY_EVENTS = "events";
    public static final String KEY_CATEGORIES_ROOT = "main_categories";
    public static final String KEY_SPECIAL_ROOT = "main_special";
    public static final String KEY_SPECIAL_SEASONS_PARENT = "season_general";
    public static final String KEY_SPECIAL_TOP = "top_event";
    public static final String KEY_SPECIAL_WEATHER_PARENT = "weather_general";
    /**
     * Holds the same text as KEY_SPECIAL_TOP, "top_event", but is a separate constant, and editing
     * one leaves the other unchanged.
     */
    public static final String TAG_TOP_EVENT = "top_event";

    /**
     * Suffix strings for keys; for example "events" followed by "_filters" gives "events_filters",
     * the same text as KEY_FILTER_EVENT_ROOT.
     */
    public static final String KEY_POSTFIX_HEADER = "_header";

    public static final String KEY_FILTER_LINKS_POSTFIX = "_filters";

    public static final String KEY_FILTER_EVENT_ROOT = "events_filters";

    public static final String KEY_FILTER_CAT_GROUP_ROOT = "main_filters";
    public static final String KEY_FILTER_CAT_LINKS_ROOT = "subcategories_filters";

    public static final String KEY_FILTER_EVENT_GROUP_CALENDAR = "event_calendar_filter";
    public static final String KEY_FILTER_EVENT_GROUP_CATEGORY = "event_category_filter";

    public static final String KEY_FILTER_TAGS_ALL = "";

    public static final String KEY_FILTER_CATEGORY_REGION = "region_filter";
    public static final String KEY_FILTER_REGION_BERN_STADT = "city_of_bern_filter";

    /**
     * Plain ratings use "star" and superior ones "stars", as in "1_star_filter" versus
     * "1_stars_superior_filter"; the text must match exactly.
     */
    public static final String KEY_STARS_1 = "1_star_filter";
    public static final String KEY_STARS_2 = "2_star_filter";
    public static final String KEY_STARS_3 = "3_star_filter";
    public static final String KEY_STARS_4 = "4_star_filter";
    public static final String KEY_STARS_5 = "5_star_filter";

    public static final String KEY_STARS_SUPERIOR_1 = "1_stars_superior_filter";
    public static final String KEY_STARS_SUPERIOR_2 = "2_stars_superior_filter";
    public static final String KEY_STARS_SUPERIOR_3 = "3_stars_superior_filter";
    public static final String KEY_STARS_SUPERIOR_4 = "4_stars_superior_filter";
    public static final String KEY_STARS_SUPERIOR_5 = "5_stars_superior_filter";

    /**
     * Arrays.asList returns a fixed-size list, so add or remove throws
     * UnsupportedOperationException while set still works.
     */
    public static final List<String> KEY_FILTER_GIFTS = Arrays.asList("gift_card_acceptance_place", "gift_card_acceptance_sale_place");
}
