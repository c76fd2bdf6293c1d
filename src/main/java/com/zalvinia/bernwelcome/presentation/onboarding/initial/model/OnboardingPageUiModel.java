/*
 * Immutable description of one onboarding page: three integer resource ids for title, image and
 * icon, plus the page's type. These are set through a nested Builder and copied into final fields.
 * Equality compares all four values and hashCode folds them in the same order, so two pages built
 * from identical inputs compare equal and hash alike.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial.model;

public class OnboardingPageUiModel {

    private final int titleResId;
    private final int imageResId;
    private final int iconResId;
    private final PageType pageType;

    private OnboardingPageUiModel(Builder builder) {
        titleResId = builder.titleResId;
        imageResId = builder.imageResId;
        iconResId = builder.iconResId;
        pageType = builder.pageType;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public PageType getPageType() {
        return pageType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        OnboardingPageUiModel model = (OnboardingPageUiModel) obj;

        if (titleResId != model.titleResId) return false;
        if (imageResId != model.imageResId) return false;
        if (iconResId != model.iconResId) return false;
        // Enum constants are singletons, so a reference comparison is enough here and also covers
        // two null types.
        return pageType == model.pageType;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold. For example, title 1, image 2, icon 3 and a null type give
        // ((1*31+2)*31+3)*31+0 = 31806.
        int result = titleResId;
        result = 31 * result + imageResId;
        result = 31 * result + iconResId;
        result = 31 * result + (pageType != null ? pageType.hashCode() : 0);
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * An unset id stays 0 and an unset page type stays null, and build() checks neither.
         */
        private int titleResId;
        private int imageResId;
        private int iconResId;
        private PageType pageType;

        private Builder() {
        }

        public Builder setTitleResId(int val) {
            titleResId = val;
            return this;
        }

        public Builder setImageResId(int val) {
            imageResId = val;
            return this;
        }

        public Builder setIconResId(int val) {
            iconResId = val;
            return this;
        }

        public Builder setPageType(PageType val) {
            pageType = val;
            return this;
        }

        public OnboardingPageUiModel build() {
            return new OnboardingPageUiModel(this);
        }
    }
}
