/*
 * Immutable link between one POI and one category, carrying the category key and the set of filter
 * keys for that category. PoiModel merges these keys across its category list to answer filter
 * queries.
 */
package com.zalvinia.bernwelcome.domain.model;

import java.util.Objects;
import java.util.Set;

public class PoiCategoryModel {

    private final long mPoiId;

    private final long mCategoryId;

    private final String mCategoryKey;

    private final Set<String> mFilterKeyList;

    public PoiCategoryModel(long poiId, long categoryId, String categoryKey, Set<String> filterKeyList) {
        mPoiId = poiId;
        mCategoryId = categoryId;
        mCategoryKey = categoryKey;
        // The set is stored as passed, so a caller that later changes it also changes what equals
        // and hashCode see.
        mFilterKeyList = filterKeyList;
    }

    public long getPoiId() {
        return mPoiId;
    }

    public long getCategoryId() {
        return mCategoryId;
    }

    public String getCategoryKey() {
        return mCategoryKey;
    }

    public Set<String> getFilterKeyList() {
        return mFilterKeyList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PoiCategoryModel that = (PoiCategoryModel) o;
        return mPoiId == that.mPoiId &&
                mCategoryId == that.mCategoryId &&
                Objects.equals(mCategoryKey, that.mCategoryKey) &&
                Objects.equals(mFilterKeyList, that.mFilterKeyList);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the longs and hashes all four fields in declaration order.
        return Objects.hash(mPoiId, mCategoryId, mCategoryKey, mFilterKeyList);
    }
}
