/*
 * Abstract view model of the ticket search screen: progress, loading, title, info, the search
 * field text and error, host list visibility and contents, and action button state. Callers get an
 * instance from builder, which supplies a default for every property.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.search.model;

import java.util.Collections;
import java.util.List;

public abstract class ScreenUiModel {

    /**
     * Seeds all twelve properties, so build on a fresh builder succeeds. Strings start empty, the
     * host list starts empty, progress starts at 0, and every flag is false except actionEnabled,
     * which starts true.
     */
    public static Builder builder() {
        return new AutoValue_ScreenUiModel.Builder()
                .progress(0.0f)
                .loading(false)
                .title("")
                .info("")
                .searchVisible(false)
                .searchText("")
                .searchErrorText("")
                .searchErrorHard(false)
                .hostsVisible(false)
                .hostsList(Collections.emptyList())
                .actionEnabled(true)
                .actionText("");
    }

    /**
     * No range is enforced on this value.
     */
    public abstract float progress();

    public abstract boolean loading();

    public abstract String title();

    public abstract String info();

    public abstract boolean searchVisible();

    public abstract String searchText();

    public abstract String searchErrorText();

    public abstract boolean searchErrorHard();

    public abstract boolean hostsVisible();

    public abstract List<HostUiModel> hostsList();

    public abstract boolean actionEnabled();

    public abstract String actionText();

    /**
     * Setters return the builder for chaining; the String and list setters throw
     * NullPointerException on null, and build returns an immutable model.
     */
    public static abstract class Builder {
        public abstract Builder progress(float progress);

        public abstract Builder loading(boolean loading);

        public abstract Builder title(String title);

        public abstract Builder info(String info);

        public abstract Builder searchVisible(boolean searchVisible);

        public abstract Builder searchText(String searchText);

        public abstract Builder searchErrorText(String searchErrorText);

        public abstract Builder searchErrorHard(boolean searchErrorHard);

        public abstract Builder hostsVisible(boolean hostsVisible);

        public abstract Builder hostsList(List<HostUiModel> hostsList);

        public abstract Builder actionEnabled(boolean actionEnabled);

        public abstract Builder actionText(String actionText);

        public abstract ScreenUiModel build();
    }

}
