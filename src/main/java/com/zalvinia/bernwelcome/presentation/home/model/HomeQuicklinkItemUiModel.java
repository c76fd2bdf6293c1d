/*
 * Immutable value for one home quick link: an id, title, image and icon URLs, key, link and an
 * integer order. Instances can only be made through the nested Builder, whose setters fill mutable
 * fields that the private constructor copies into final fields when build() runs. Equality and
 * hash code both cover all seven fields, so two items built from the same values compare equal and
 * hash alike.
 */
package com.zalvinia.bernwelcome.presentation.home.model;

public class HomeQuicklinkItemUiModel {

    private final long id;
    private final String title;
    private final String imageUrl;
    private final String iconUrl;
    private final String key;
    private final String link;
    private final int order;

    /**
     * Private, so every instance comes from Builder.build(). The builder's values at that moment
     * are copied, so later setter calls on the same builder do not change an item already built.
     */
    private HomeQuicklinkItemUiModel(Builder builder) {
        id = builder.id;
        title = builder.title;
        imageUrl = builder.imageUrl;
        iconUrl = builder.iconUrl;
        key = builder.key;
        link = builder.link;
        order = builder.order;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLink() {
        return link;
    }

    public int getOrder() {
        return order;
    }

    public long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HomeQuicklinkItemUiModel that = (HomeQuicklinkItemUiModel) o;

        if (id != that.id) {
            return false;
        }
        if (order != that.order) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
            return false;
        }
        if (key != null ? !key.equals(that.key) : that.key != null) {
            return false;
        }
        return link != null ? link.equals(that.link) : that.link == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves. For example, id
        // 0x1_0000_0001 gives 0x1_0000_0000, which casts to 0.
        int result = (int) (id ^ (id >>> 32));
        // Each later field is folded in as result * 31 plus its hash, with null counting as 0. The
        // fields match those in equals, so equal items always hash the same.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + order;
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Unset fields keep Java defaults: id and order are 0 and the strings are null. The item is
     * built with those values.
     */
    public final static class Builder {

        private long id;
        private String title;
        private String imageUrl;
        private String iconUrl;
        private String key;
        private String link;
        private int order;

        private Builder() {
        }

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        public Builder setOrder(int order) {
            this.order = order;
            return this;
        }

        /**
         * Can be called more than once; each call returns a new item with the builder's current
         * values.
         */
        public HomeQuicklinkItemUiModel build() {
            return new HomeQuicklinkItemUiModel(this);
        }
    }
}
