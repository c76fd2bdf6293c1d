/*
 * Holds the filter selections, a map from group key to selected keys, plus an optional start and
 * end date, and converts them to and from the timestamp-based response model. The editing methods
 * clone the old state first, so an earlier state's map and sets are not changed in place. Date
 * conversion goes through TimeUtils. The end bound moves forward one day on the way out and back
 * one day on the way in.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter.state;

import com.zalvinia.bernwelcome.utils.TimeUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FilterInternalState {

    private Map<String, Set<String>> mSelections;

    private Date mStartDate;
    private Date mEndDate;


    /**
     * Each date is converted only when it is set, and a null date stays a null timestamp. The
     * selections map is passed on as it is, not copied.
     */
    public static FilterResponseUiModel response(FilterInternalState internalState) {
        Date startDate = internalState.getStartDate();
        Date endDate = internalState.getEndDate();
        Long startTimestamp = null;
        Long endTimestamp = null;

        if (startDate != null) {
            startTimestamp = TimeUtils.utcToLocal(startDate.getTime());
        }
        if (endDate != null) {
            // The end timestamp lies one day after the selected end date
            endTimestamp = TimeUtils.utcToLocal(endDate.getTime()) + 86400000L;
        }

        return new FilterResponseUiModel(internalState.getSelections(), startTimestamp, endTimestamp);
    }

    /**
     * Works the other way from response. A null response or missing parts leave the defaults, and
     * the selections are non-null afterwards. The end timestamp is pulled back by 86400000 ms, one
     * day, which undoes the day added in response.
     */
    public static FilterInternalState create(FilterResponseUiModel filterValue) {
        FilterInternalState value = new FilterInternalState();
        if (filterValue != null) {
            // The response's map is shared with the new state, not copied.
            value.setSelections(filterValue.getSelections());
            Long startDate = filterValue.getStartTimestamp();
            Long endDate = filterValue.getEndTimestamp();

            if (startDate != null) {
                Long converted = TimeUtils.localToUtc(startDate);
                value.setStartDate(new Date(converted));

            }
            if (endDate != null) {
                Long converted = TimeUtils.localToUtc(endDate) - 86400000L;
                value.setEndDate(new Date(converted));
            }
        }
        if (value.getSelections() == null) {
            value.setSelections(new HashMap<>());
        }
        return value;
    }

    /**
     * Toggles one key in a group, or clears the whole group when selectionKey is null. Example: if
     * group size holds {s}, passing s removes it, the set becomes empty and the group is dropped,
     * so this method leaves no empty set behind. Passing m instead gives {s, m}.
     */
    public static FilterInternalState create(FilterInternalState oldState, String groupKey, String selectionKey) {
        FilterInternalState newState = clone(oldState);

        Map<String, Set<String>> selections = newState.getSelections();
        Set<String> currentGroupSelections = selections.get(groupKey);

        if (selectionKey == null) {
            // Clear
            selections.remove(groupKey);
        } else {
            // Select
            if (currentGroupSelections == null) {
                currentGroupSelections = new HashSet<>();
            }
            if (currentGroupSelections.contains(selectionKey)) {
                currentGroupSelections.remove(selectionKey);
            } else {
                currentGroupSelections.add(selectionKey);
            }
            if (currentGroupSelections.isEmpty()) {
                selections.remove(groupKey);
            } else {
                selections.put(groupKey, currentGroupSelections);
            }
        }

        return newState;
    }

    /**
     * Either date may be null, which clears that bound. The selections are copied unchanged.
     */
    public static FilterInternalState create(FilterInternalState oldState, Date start, Date end) {
        FilterInternalState newState = clone(oldState);
        newState.setStartDate(start);
        newState.setEndDate(end);
        return newState;
    }

    /**
     * Copies the map and each set, so edits to the copy leave the original alone; the Date objects
     * are shared. Needs non-null selections with no null sets.
     */
    public static FilterInternalState clone(FilterInternalState internalState) {
        Map<String, Set<String>> oldSelections = internalState.getSelections();
        Map<String, Set<String>> newSelections = new HashMap<>();
        for (String key : oldSelections.keySet()) {
            newSelections.put(key, new HashSet<>(oldSelections.get(key)));
        }
        FilterInternalState newValue = new FilterInternalState();
        newValue.setSelections(newSelections);
        newValue.setStartDate(internalState.getStartDate());
        newValue.setEndDate(internalState.getEndDate());

        return newValue;
    }



    public Map<String, Set<String>> getSelections() {
        return mSelections;
    }

    public void setSelections(Map<String, Set<String>> selections) {
        mSelections = selections;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public void setEndDate(Date endDate) {
        mEndDate = endDate;
    }
}
