/*
 * Describes what the filter can offer for a list of points of interest: the category keys, whether
 * filtering makes sense, and which filter keys occur together. The factory scans the filter key
 * set of every poi and builds a co-occurrence map. isEmpty tells whether there is anything to
 * filter. equals and hashCode let the channel's distinctUntilChanged drop repeated requests.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter.state;

import com.zalvinia.bernwelcome.domain.model.FullPoiModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FilterRequestUiModel {

    private boolean mEnabled;
    private Set<String> mCategoryKeys;
    private Map<String, Set<String>> mAvailableFilterKeys;


    /**
     * Wraps the single key in a mutable set and delegates.
     */
    public static FilterRequestUiModel create(String categoryKey, List<FullPoiModel> poiList) {
        return create(new HashSet<>(Collections.singletonList(categoryKey)), poiList);
    }

    public static FilterRequestUiModel create(Set<String> categoryKeys, List<FullPoiModel> poiList) {
        // Filtering is enabled only with two or more pois. An empty list gives a disabled request
        // with an empty map.
        boolean enabled = poiList.size() > 1;
        Map<String, Set<String>> availableFilterKeys = new HashMap<>();
        for (FullPoiModel poi : poiList) {
            Set<String> filterKeySet = poi.getPoi().getFilterKeySet();
            // Each key maps to the union of every key set it appears in, itself included. Example:
            // poi A {x, y} and poi B {y, z} give x:{x, y}, y:{x, y, z}, z:{y, z}.
            for (String filterKey : filterKeySet) {
                if (availableFilterKeys.containsKey(filterKey)) {
                    Set<String> availableKeySet = availableFilterKeys.get(filterKey);
                    availableKeySet.addAll(filterKeySet);
                } else {
                    availableFilterKeys.put(filterKey, new HashSet<>(filterKeySet));
                }
            }
        }

        return new FilterRequestUiModel(enabled, categoryKeys, availableFilterKeys);
    }



    public FilterRequestUiModel(boolean enabled, Set<String> categoryKeys, Map<String, Set<String>> availableFilterKeys) {
        mEnabled = enabled;
        mCategoryKeys = categoryKeys;
        mAvailableFilterKeys = availableFilterKeys;
    }

    /**
     * True when the request is disabled, or when there are no categories or no filter keys.
     */
    public boolean isEmpty() {
        return !mEnabled || mCategoryKeys.isEmpty() || mAvailableFilterKeys.isEmpty();
    }


    public Set<String> getCategoryKeys() {
        return mCategoryKeys;
    }

    public Map<String, Set<String>> getAvailableFilterKeys() {
        return mAvailableFilterKeys;
    }


    /**
     * Compares only the categories and the available keys; mEnabled is left out of both equality
     * and the hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FilterRequestUiModel that = (FilterRequestUiModel) o;

        if (mCategoryKeys != null ? !mCategoryKeys.equals(that.mCategoryKeys) : that.mCategoryKeys != null)
            return false;
        return mAvailableFilterKeys != null ? mAvailableFilterKeys.equals(that.mAvailableFilterKeys) : that.mAvailableFilterKeys == null;
    }

    @Override
    public int hashCode() {
        int result = mCategoryKeys != null ? mCategoryKeys.hashCode() : 0;
        result = 31 * result + (mAvailableFilterKeys != null ? mAvailableFilterKeys.hashCode() : 0);
        return result;
    }
}
