/*
 * Carries the parameters of one navigation request: target link, source link, title, animation
 * flag, shared-element pairs and transition tag. Instances come only from Builder, since the
 * constructor is private, and the builder takes the target link in its own constructor; every
 * field is final once built.
 */
package com.zalvinia.modules.corelib.presentation.navigation.navigator;

import android.view.View;

import androidx.core.util.Pair;

public class NavInfo {
    private final String toLink;
    private final String fromLink;
    private final String title;
    private final boolean animate;
    /**
     * Holds the array reference handed to the builder, or null when sharedElements was never
     * called.
     */
    private final Pair<View, String>[] sharedElements;
    private final String transitionTag;

    private NavInfo(Builder builder) {
        toLink = builder.toLink;
        fromLink = builder.fromLink;
        title = builder.title;
        animate = builder.animate;
        sharedElements = builder.sharedElements;
        transitionTag = builder.transitionTag;
    }

    public String getToLink() {
        return toLink;
    }

    public String getFromLink() {
        return fromLink;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAnimate() {
        return animate;
    }

    public Pair<View, String>[] getSharedElements() {
        return sharedElements;
    }

    public String getTransitionTag() {
        return transitionTag;
    }

    /**
     * This builder is a must to build a NavInfo.
     * Ensures we get at least the link we should navigate to.
     */
    public static class Builder {
        /**
         * The target link is fixed at construction; the other fields stay null, or false for
         * animate, unless their setters are called.
         */
        private final String toLink;
        private String fromLink;
        private String title;
        private boolean animate;
        private Pair<View, String>[] sharedElements;
        private String transitionTag;

        public Builder(String toLink) {
            this.toLink = toLink;
        }

        public Builder fromLink(String fromLink) {
            this.fromLink = fromLink;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder animate(boolean animate) {
            this.animate = animate;
            return this;
        }

        public Builder transitionTag(String transitionTag) {
            this.transitionTag = transitionTag;
            return this;
        }

        /**
         * As a varargs method, calling it with no arguments stores an empty array rather than
         * null.
         */
        public Builder sharedElements(Pair<View, String>... sharedElements) {
            this.sharedElements = sharedElements;
            return this;
        }

        /**
         * Each call creates a new NavInfo from the builder's current values, so one builder can
         * produce several requests.
         */
        public NavInfo build() {
            return new NavInfo(this);
        }
    }
}
