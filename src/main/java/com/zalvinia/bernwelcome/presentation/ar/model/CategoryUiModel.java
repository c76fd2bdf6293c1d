/*
 * Holds one category's display data: id, key, title, icon URL, open flag, order and subcategory
 * list. It is built through a fluent Builder and read only through getters. Full field equality
 * backs equals, hashCode and areContentsTheSame. areItemsTheSame treats two entries as the same
 * item whenever their ids match, so a diff can tell an edited category from a different one.
 */
package com.zalvinia.bernwelcome.presentation.ar.model;

import com.zalvinia.bernwelcome.presentation.common.model.BaseUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.List;

public class CategoryUiModel extends BaseUiModel {
    private final long id;
    private final String key;
    private final String title;
    private final String iconUrl;
    private final boolean isOpen;
    private final int order;
    private final List<SubcategoryUiModel> subcategories;

    /**
     * Takes the builder's values at build time, so later setter calls on that builder leave this
     * object alone; the subcategory list reference is shared, not copied.
     */
    private CategoryUiModel(Builder builder) {
        id = builder.id;
        key = builder.key;
        title = builder.title;
        iconUrl = builder.iconUrl;
        isOpen = builder.isOpen;
        order = builder.order;
        subcategories = builder.subcategories;
    }

    public long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public int getOrder() {
        return order;
    }

    public List<SubcategoryUiModel> getSubcategories() {
        return subcategories;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CategoryUiModel that = (CategoryUiModel) o;

        // Primitives are compared first. Strings and the list are null-safe, and null equals only
        // null.
        if (id != that.id) return false;
        if (key != null ? !key.equals(that.key) : that.key != null) return false;
        if (isOpen != that.isOpen) return false;
        if (order != that.order) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) return false;
        return subcategories != null ? subcategories.equals(that.subcategories) : that.subcategories == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its halves: id 0x100000002 gives 1 ^ 2 = 3.
        // Each later field is mixed in by multiplying by 31.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (isOpen ? 1 : 0);
        result = 31 * result + order;
        result = 31 * result + (subcategories != null ? subcategories.hashCode() : 0);
        return result;
    }

    @Override
    public boolean areItemsTheSame(DiffEntity newItem) {
        // Any other DiffEntity type, or null, counts as a different item.
        if (!(newItem instanceof CategoryUiModel)) {
            return false;
        }

        CategoryUiModel that = (CategoryUiModel) newItem;
        // Only ids decide here: a category renamed but keeping id 7 is the same item with changed
        // contents.
        return this.getId() == that.getId();
    }

    @Override
    public boolean areContentsTheSame(DiffEntity newItem) {
        // equals also rejects other classes, so this holds only when every field matches.
        return this.equals(newItem);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Unset fields keep Java defaults: 0 for id and order, false for isOpen, and null for the
         * strings and the list.
         */
        private long id;
        private String key;
        private String title;
        private String iconUrl;
        private boolean isOpen;
        private int order;
        private List<SubcategoryUiModel> subcategories;

        private Builder() {
        }

        public Builder setId(long val) {
            id = val;
            return this;
        }

        public Builder setKey(String val) {
            key = val;
            return this;
        }

        public Builder setTitle(String val) {
            title = val;
            return this;
        }

        public Builder setIconUrl(String val) {
            iconUrl = val;
            return this;
        }

        public Builder setIsOpen(boolean val) {
            isOpen = val;
            return this;
        }

        public Builder setOrder(int val) {
            order = val;
            return this;
        }

        public Builder setSubcategories(List<SubcategoryUiModel> val) {
            subcategories = val;
            return this;
        }

        /**
         * Can be called repeatedly; each call yields a separate object from the builder's current
         * values.
         */
        public CategoryUiModel build() {
            return new CategoryUiModel(this);
        }
    }
}
