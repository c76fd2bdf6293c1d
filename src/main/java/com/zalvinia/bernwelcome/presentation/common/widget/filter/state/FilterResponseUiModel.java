/*
 * Carries the user's filter choice: the selected keys per group and optional start and end
 * timestamps. containKeys tests a poi's keys against the selection, isEmpty tells whether any
 * filter is set, and getCount counts the active choices. equals and hashCode compare all three
 * fields.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter.state;

import com.annimon.stream.Stream;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class FilterResponseUiModel {

    private Map<String, Set<String>> mSelections;
    private Long mStartTimestamp;
    private Long mEndTimestamp;


    public FilterResponseUiModel() {}

    public FilterResponseUiModel(Map<String, Set<String>> selections, Long startTimestamp, Long endTimestamp) {
        mSelections = selections;
        mStartTimestamp = startTimestamp;
        mEndTimestamp = endTimestamp;
    }

    /**
     * Shallow copy: the selections map is shared with other.
     */
    public FilterResponseUiModel(FilterResponseUiModel other) {
        mSelections = other.mSelections;
        mStartTimestamp = other.mStartTimestamp;
        mEndTimestamp = other.mEndTimestamp;
    }


    /**
     * Groups are combined with AND and keys inside a group with OR, so the given keys must share
     * at least one key with every selected group. Example: selections {color:{red, blue},
     * size:{s}} accept [red, s] but reject [red, m], because nothing matches size. Dates are not
     * checked here.
     */
    public boolean containKeys(Collection<String> keys) {
        if (isEmpty()) {
            return true;
        } else {
            for (Set<String> selectedFilterKeys : mSelections.values()) {
                if (Collections.disjoint(keys, selectedFilterKeys)) {
                    // As soon one filter doesn't fit, this poi doesn't fulfill all selected filters.
                    return false;
                }
            }
            return true;
        }
    }

    public boolean isEmpty() {
        // Dates count as a filter too, so a response that holds only timestamps is not empty.
        return ((mSelections == null || mSelections.isEmpty()) && mStartTimestamp == null && mEndTimestamp == null);
    }

    /**
     * Counts each selected key, plus one for the date range, which counts only when both
     * timestamps are set. Example: {a:{x, y}, b:{z}} with both dates gives 4.
     */
    public int getCount() {
        int count = 0;
        if (mSelections != null) {
            count = (int) Stream.of(mSelections.values()).flatMap(Stream::of).count();
        }
        if (mStartTimestamp != null && mEndTimestamp != null) {
            count += 1;
        }
        return count;
    }


    public Map<String, Set<String>> getSelections() {
        return mSelections;
    }

    public Long getStartTimestamp() {
        return mStartTimestamp;
    }

    public Long getEndTimestamp() {
        return mEndTimestamp;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FilterResponseUiModel that = (FilterResponseUiModel) o;

        if (mSelections != null ? !mSelections.equals(that.mSelections) : that.mSelections != null)
            return false;
        if (mStartTimestamp != null ? !mStartTimestamp.equals(that.mStartTimestamp) : that.mStartTimestamp != null)
            return false;
        return mEndTimestamp != null ? mEndTimestamp.equals(that.mEndTimestamp) : that.mEndTimestamp == null;
    }

    @Override
    public int hashCode() {
        int result = mSelections != null ? mSelections.hashCode() : 0;
        result = 31 * result + (mStartTimestamp != null ? mStartTimestamp.hashCode() : 0);
        result = 31 * result + (mEndTimestamp != null ? mEndTimestamp.hashCode() : 0);
        return result;
    }
}
