/*
 * Tells whether a category string is exactly the events category; null yields false.
 */
package com.zalvinia.bernwelcome.presentation.common.utils;

public class CategoryUtils {

    private static final String EVENTS_CATEGORY = "events";

    public static boolean isEventsCategory(String category) {
        return category != null && category.equals(EVENTS_CATEGORY);
    }
}
