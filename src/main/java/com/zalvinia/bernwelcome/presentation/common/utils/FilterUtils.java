/*
 * Filters lists of places and events by the user's chosen filter keys and an optional date window,
 * and drops events with no date entry that is still running or upcoming. Each public method reads
 * the current time once and works out whether keys and a date range apply. It keeps an item only
 * if the item passes every check that applies. Date checks go through isIntersect, which first
 * compares half-open time ranges and then, for items limited to certain weekdays, compares sets of
 * Calendar.DAY_OF_WEEK values built by createWeekDays. A null weekday set means there is no
 * weekday limit on that side.
 */
package com.zalvinia.bernwelcome.presentation.common.utils;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.model.CetDateModel;
import com.zalvinia.bernwelcome.domain.model.EventDateModel;
import com.zalvinia.bernwelcome.domain.model.FullPoiModel;
import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel;

import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public class FilterUtils {

    /**
     * Keeps POIs that match the keys. Keeps events that match the keys, overlap the date window on
     * a matching weekday and still have a date entry ending after now. A null or empty filter
     * model means keys are not checked, and the date window applies only when both of its
     * timestamps are set.
     */
    public static List<FullPoiModel> filterPoisAndEvents(List<FullPoiModel> poiModels,
                                                         @Nullable FilterResponseUiModel filterResponseUiModel) {
        // Read once, so every item is compared with the same instant.
        long currentTime = CetDateModel.create().getNowTimestamp();
        boolean hasFilters = filterResponseUiModel != null && !filterResponseUiModel.isEmpty();
        boolean hasDateFilter = filterResponseUiModel != null
                && filterResponseUiModel.getStartTimestamp() != null
                && filterResponseUiModel.getEndTimestamp() != null;
        // Weekdays touched by the date window, built once for the whole list; null when the window
        // spans eight or more whole days or touches all seven weekdays.
        Set<Integer> containsWeekDays = hasDateFilter ? createWeekDays(filterResponseUiModel) : null;
        return Stream.of(poiModels)
                .filter(poiModel -> {
                    if (poiModel.getPoi().isPoi()) {
                        return !hasFilters || filterResponseUiModel.containKeys(poiModel.getPoi().getFilterKeySet()); // contains
                    } else if (poiModel.getPoi().isEvent()) {
                        if (hasFilters && !filterResponseUiModel.containKeys(poiModel.getPoi().getFilterKeySet())) { // contains
                            return false;
                        }
                        if (hasDateFilter && !isIntersect(poiModel,
                                filterResponseUiModel.getStartTimestamp(),
                                filterResponseUiModel.getEndTimestamp(),
                                containsWeekDays)) { // intersects
                            return false;
                        }
                        // Checking from now to Long.MAX_VALUE keeps only events with a date entry
                        // that ends after now; an entry ending exactly now is dropped because the
                        // ranges are half-open.
                        return isIntersect(poiModel, currentTime, Long.MAX_VALUE, null); // intersects
                    } else {
                        // Items that are neither a POI nor an event are dropped.
                        return false;
                    }
                }).toList();
    }

    /**
     * Key filtering only, with no date or time check; a null or empty filter keeps the whole list.
     */
    public static List<PoiItemUiModel> filterPois(List<PoiItemUiModel> poiItemUiModels,
                                                  @Nullable FilterResponseUiModel filterResponseUiModel) {
        boolean hasFilters = filterResponseUiModel != null && !filterResponseUiModel.isEmpty();
        return Stream.of(poiItemUiModels)
                .filter(poiItemUiModel -> !hasFilters
                        || filterResponseUiModel.containKeys(poiItemUiModel.getFilterKeys())) // contains
                .toList();
    }

    /**
     * Keeps only events with at least one date entry ending after now and ignores any filter keys;
     * POIs are dropped.
     */
    public static List<FullPoiModel> filterEvents(List<FullPoiModel> poiModels) {
        long currentTime = CetDateModel.create().getNowTimestamp();
        return Stream.of(poiModels)
                .filter(poiItemModel -> poiItemModel.getPoi().isEvent() &&
                        isIntersect(poiItemModel, currentTime, Long.MAX_VALUE, null)) // intersects
                .toList();
    }

    /**
     * Wraps the range in a filter model with an empty key map and delegates to the model-based
     * overload below.
     */
    public static List<EventItemUiModel> filterEvents(List<EventItemUiModel> eventItemUiModels,
                                                      long startTimestamp,
                                                      long endTimestamp) {
        return filterEvents(eventItemUiModels, new FilterResponseUiModel(new HashMap<>(), startTimestamp, endTimestamp));
    }

    /**
     * Runs the same three checks as the event branch of filterPoisAndEvents. Here each item
     * carries one date range and one weekday set instead of a date list.
     */
    public static List<EventItemUiModel> filterEvents(List<EventItemUiModel> eventItemUiModels,
                                                      @Nullable FilterResponseUiModel filterResponseUiModel) {
        long currentTime = CetDateModel.create().getNowTimestamp();
        boolean hasFilters = filterResponseUiModel != null && !filterResponseUiModel.isEmpty();
        boolean hasDateFilter = filterResponseUiModel != null
                && filterResponseUiModel.getStartTimestamp() != null
                && filterResponseUiModel.getEndTimestamp() != null;
        Set<Integer> containsWeekDays = hasDateFilter ? createWeekDays(filterResponseUiModel) : null;
        return Stream.of(eventItemUiModels)
                .filter(eventItemUiModel -> {
                    if (hasFilters && !filterResponseUiModel.containKeys(eventItemUiModel.getFilterKeys())) { // contains
                        return false;
                    }
                    if (hasDateFilter && !isIntersect(eventItemUiModel,
                            filterResponseUiModel.getStartTimestamp(),
                            filterResponseUiModel.getEndTimestamp(),
                            containsWeekDays)) { // intersects
                        return false;
                    }
                    return isIntersect(eventItemUiModel, currentTime, Long.MAX_VALUE, null); // intersects
                }).toList();
    }

    /**
     * True if any of the event's date entries overlaps the range under the weekday rules; a null
     * or empty date list gives false, so undated events are never kept.
     */
    private static boolean isIntersect(FullPoiModel poiModel,
                                       long startTimestamp,
                                       long endTimestamp,
                                       @Nullable Collection<Integer> weekDaysToCheck) {
        List<EventDateModel> dateModels = poiModel.getPoi().getDateList();
        if (dateModels == null || dateModels.isEmpty()) {
            return false;
        }
        // findFirst on the filtered booleans stops at the first matching entry, and orElse(false)
        // covers the case where none match.
        return Stream.of(dateModels)
                .map(eventDateModel -> isIntersect(eventDateModel.getStartTimestamp(),
                        eventDateModel.getEndTimestamp(),
                        eventDateModel.getWeekDays(),
                        startTimestamp,
                        endTimestamp,
                        weekDaysToCheck)) // intersects
                .filter(isIntersect -> isIntersect)
                .findFirst()
                .orElse(false);
    }

    private static boolean isIntersect(EventItemUiModel eventItemUiModel,
                                       long startTimestamp,
                                       long endTimestamp,
                                       @Nullable Collection<Integer> weekDaysToCheck) {
        return isIntersect(eventItemUiModel.getStartTimestamp(),
                eventItemUiModel.getEndTimestamp(),
                eventItemUiModel.getWeekDays(),
                startTimestamp,
                endTimestamp,
                weekDaysToCheck);
    }

    /**
     * Tests an item's range and weekday set against a range to check and its optional weekday set.
     * The precomputed weekdays are used when one range contains the other; otherwise the weekdays
     * of the actual overlap are rebuilt.
     */
    private static boolean isIntersect(long startTimestamp,
                                       long endTimestamp,
                                       Collection<Integer> weekDays,
                                       long startTimestampToCheck,
                                       long endTimestampToCheck,
                                       @Nullable Collection<Integer> weekDaysToCheck) {
        // Half-open overlap: an item ending at 10:00 does not overlap a window starting at 10:00.
        boolean isDateIntersection = startTimestamp < endTimestampToCheck && endTimestamp > startTimestampToCheck;

        if (!isDateIntersection) {
            return false;
        }
        // An item without weekday limits matches on any overlap.
        if (weekDays == null) {
            return true;
        }
        if (endTimestampToCheck <= endTimestamp && startTimestampToCheck >= startTimestamp) { // included
            if (isIntersect(weekDays, weekDaysToCheck)) {
                return true;
            }
        }
        if (endTimestamp <= endTimestampToCheck && startTimestamp >= startTimestampToCheck) { // includes
            if (isIntersect(weekDays, weekDaysToCheck)) {
                return true;
            }
        }

        // Example with the now-to-MAX check: take a Monday-only event from Monday 00:00 to
        // Thursday 00:00, checked at Tuesday noon. The overlap runs from Tuesday noon to Thursday
        // 00:00, which gives the weekdays {Tuesday, Wednesday}. That set lacks Monday, so the
        // event is dropped.
        long startTimestampMax = Math.max(startTimestamp, startTimestampToCheck);
        long endTimestampMin = Math.min(endTimestamp, endTimestampToCheck);
        return isIntersect(weekDays, createWeekDays(startTimestampMax, endTimestampMin));
    }

    /**
     * Null on either side means no weekday limit, so only two non-null sets that share no day give
     * false.
     */
    private static boolean isIntersect(Collection<Integer> weekDays, @Nullable Collection<Integer> weekDaysToCheck) {
        return weekDays == null ||
                weekDaysToCheck == null ||
                !Collections.disjoint(weekDays, weekDaysToCheck);
    }

    /**
     * Called only after both timestamps are known to be non-null, since they are unboxed here.
     */
    private static Set<Integer> createWeekDays(FilterResponseUiModel filterResponseUiModel) {
        return createWeekDays(filterResponseUiModel.getStartTimestamp(), filterResponseUiModel.getEndTimestamp());
    }

    /**
     * Returns the UTC weekdays touched by the half-open range, or null for no limit. It returns
     * null when the range spans eight or more whole days or touches all seven days. A range of
     * exactly seven days from Monday 00:00 steps through Monday to Sunday and gives null. An empty
     * or reversed range gives an empty set, which matches no weekday set.
     */
    private static Set<Integer> createWeekDays(long startTimestamp, long endTimestamp) {
        long dayInMillis = 24L * 60L * 60L * 1000L; // day in millis
        // Integer division: a span of 7.9 days counts as 7 and still goes through the loop.
        if ((endTimestamp - startTimestamp) / dayInMillis >= 8) {
            return null;
        }
        Set<Integer> weekDays = new HashSet<>();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Steps of whole days from the start time, and the last touched day is added after the
        // loop. Monday 18:00 to Tuesday 06:00 UTC gives Monday and Tuesday.
        for (long timestamp = startTimestamp; timestamp < endTimestamp; timestamp += dayInMillis) {
            calendar.setTimeInMillis(timestamp);
            weekDays.add(calendar.get(Calendar.DAY_OF_WEEK));
        }
        if (endTimestamp > startTimestamp) {
            // Using endTimestamp - 1 keeps an end at exactly midnight from adding the next day,
            // since the range excludes its end.
            calendar.setTimeInMillis(endTimestamp - 1);
            weekDays.add(calendar.get(Calendar.DAY_OF_WEEK));
        }
        // Touching all seven days is treated as no weekday limit.
        return weekDays.size() >= 7 ? null : weekDays;
    }
}
