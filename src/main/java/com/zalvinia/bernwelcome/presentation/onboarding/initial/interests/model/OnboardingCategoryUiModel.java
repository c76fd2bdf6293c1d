/*
 * Immutable UI model for one onboarding category, built only through its nested Builder, which
 * copies the key, title and favourite flag into final fields. Equality and hashing cover all three
 * fields. The diff callbacks use them at two levels: identity by key alone, and contents by full
 * equality. Toggling the favourite flag on the same key therefore counts as a changed item rather
 * than a new one.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial.interests.model;

import com.zalvinia.bernwelcome.presentation.common.model.BaseUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public class OnboardingCategoryUiModel extends BaseUiModel {

    private final String key;
    private final String title;
    private final boolean isFavorite;

    /**
     * Takes the builder's values at this moment, so later builder calls do not affect a model that
     * is already built.
     */
    private OnboardingCategoryUiModel(Builder builder) {
        key = builder.key;
        title = builder.title;
        isFavorite = builder.isFavorite;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OnboardingCategoryUiModel model = (OnboardingCategoryUiModel) o;

        if (isFavorite != model.isFavorite) return false;
        // Null-safe comparison in which two null keys count as equal, unlike in areItemsTheSame.
        if (key != null ? !key.equals(model.key) : model.key != null) return false;
        return title != null ? title.equals(model.title) : model.title == null;

    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (isFavorite ? 1 : 0);
        return result;
    }

    @Override
    public boolean areItemsTheSame(DiffEntity diffEntity) {
        if (!(diffEntity instanceof OnboardingCategoryUiModel)) {
            return false;
        }

        OnboardingCategoryUiModel other = (OnboardingCategoryUiModel) diffEntity;

        // A null key never matches anything, not even another null key, so keyless items are
        // always treated as distinct rows.
        return getKey() != null && getKey().equals(other.getKey());
    }

    @Override
    public boolean areContentsTheSame(DiffEntity diffEntity) {
        return this.equals(diffEntity);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String key;
        private String title;
        private boolean isFavorite;

        private Builder() {
        }

        public Builder setKey(String val) {
            key = val;
            return this;
        }

        public Builder setTitle(String val) {
            title = val;
            return this;
        }

        public Builder setIsFavorite(boolean val) {
            isFavorite = val;
            return this;
        }

        public OnboardingCategoryUiModel build() {
            return new OnboardingCategoryUiModel(this);
        }
    }
}
