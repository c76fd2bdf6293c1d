/*
 * Holds one subcategory's display data: the id and key of its parent category, a POI count kept as
 * text, and a sort order. It is built through a fluent Builder. equals and hashCode cover all six
 * fields. areItemsTheSame matches on id alone, while areContentsTheSame needs full equality.
 */
package com.zalvinia.bernwelcome.presentation.ar.model;

import com.zalvinia.bernwelcome.presentation.common.model.BaseUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public class SubcategoryUiModel extends BaseUiModel {
    private final long id;
    private final long categoryId;
    private final String categoryKey;
    private final String title;
    private final String poiCount;
    private final int order;

    /**
     * Builder values are copied at build time, so later setter calls on the builder do not reach
     * this object.
     */
    private SubcategoryUiModel(Builder builder) {
        id = builder.id;
        categoryId = builder.categoryId;
        categoryKey = builder.categoryKey;
        title = builder.title;
        poiCount = builder.poiCount;
        order = builder.order;
    }

    public long getId() {
        return id;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public String getTitle() {
        return title;
    }

    public String getPoiCount() {
        return poiCount;
    }

    public int getOrder() {
        return order;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubcategoryUiModel that = (SubcategoryUiModel) o;

        // Numeric fields are checked first. The three strings are null-safe, so null matches only
        // null.
        if (id != that.id) return false;
        if (categoryId != that.categoryId) return false;
        if (order != that.order) return false;
        if (categoryKey != null ? !categoryKey.equals(that.categoryKey) : that.categoryKey != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return poiCount != null ? poiCount.equals(that.poiCount) : that.poiCount == null;
    }

    @Override
    public int hashCode() {
        int result = (int) (id ^ (id >>> 32));
        // categoryId is folded the same way as id. For example, 0xFFFFFFFF00000001 gives
        // 0xFFFFFFFF ^ 1 = 0xFFFFFFFE, which is -2 as an int.
        result = 31 * result + (int) (categoryId ^ (categoryId >>> 32));
        result = 31 * result + (categoryKey != null ? categoryKey.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // poiCount is hashed and compared as a string, so "12" and "012" differ.
        result = 31 * result + (poiCount != null ? poiCount.hashCode() : 0);
        result = 31 * result + order;
        return result;
    }

    @Override
    public boolean areItemsTheSame(DiffEntity newItem) {
        // Anything that is not a SubcategoryUiModel, including null, is a different item.
        if(!(newItem instanceof SubcategoryUiModel)) {
            return false;
        }

        SubcategoryUiModel that = (SubcategoryUiModel) newItem;
        // Parent category, title and count play no part: two entries with id 5 match even under
        // different categories.
        return this.getId() == that.getId();
    }

    @Override
    public boolean areContentsTheSame(DiffEntity newItem) {
        // Full-field equality, so a changed poiCount alone makes the contents differ.
        return this.equals(newItem);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Unset fields stay 0 for numbers and null for strings.
         */
        private long id;
        private long categoryId;
        private String categoryKey;
        private String title;
        private String poiCount;
        private int order;

        private Builder() {
        }

        public Builder setId(long val) {
            id = val;
            return this;
        }

        public Builder setCategoryId(long val) {
            categoryId = val;
            return this;
        }

        public Builder setCategoryKey(String val) {
            categoryKey = val;
            return this;
        }

        public Builder setTitle(String val) {
            title = val;
            return this;
        }

        public Builder setPoiCount(String val) {
            poiCount = val;
            return this;
        }

        public Builder setOrder(int val) {
            order = val;
            return this;
        }

        /**
         * Each call builds a new object from the builder's current values.
         */
        public SubcategoryUiModel build() {
            return new SubcategoryUiModel(this);
        }
    }
}
