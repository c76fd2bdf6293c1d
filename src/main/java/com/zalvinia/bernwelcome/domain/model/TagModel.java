/*
 * Immutable value holder for one tag: its own key, parent and root keys, display text, icon id,
 * ordering number and a plant name. All state is set once in the constructor, and getters expose
 * every field except the plant name. The plant name is read only by the text match, equality,
 * hashing and the string form. Equality and hash cover all eight fields, so two tags with the same
 * key but different text are unequal.
 */
package com.zalvinia.bernwelcome.domain.model;

import java.util.Objects;

public class TagModel {

    private final String mKey;
    private final String mParentKey;
    private final String mRootKey;
    private final String mName;
    private final String mDescription;
    private final long mIconId;
    private final int mOrder;

    /**
     * No getter; only containText, equals, hashCode and toString read it.
     */
    private final String mPlantName;

    public TagModel(String key, String parentKey, String rootKey, String name, String description, long icon, int order, String plantName) {
        mKey = key;
        mParentKey = parentKey;
        mRootKey = rootKey;
        mName = name;
        mDescription = description;
        mIconId = icon;
        mOrder = order;
        mPlantName = plantName;
    }

    /**
     * Case-sensitive substring test against the plant name alone, not the name or description; an
     * empty query returns true, and a null plant name or query throws NullPointerException.
     */
    public boolean containText(String queryString) {
        return mPlantName.contains(queryString);
    }

    public String getKey() {
        return mKey;
    }

    public String getParentKey() {
        return mParentKey;
    }

    public String getRootKey() {
        return mRootKey;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public long getIconId() {
        return mIconId;
    }

    public int getOrder() {
        return mOrder;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        final TagModel tagModel = (TagModel) o;
        return mIconId == tagModel.mIconId &&
                mOrder == tagModel.mOrder &&
                Objects.equals(mKey, tagModel.mKey) &&
                Objects.equals(mParentKey, tagModel.mParentKey) &&
                Objects.equals(mRootKey, tagModel.mRootKey) &&
                Objects.equals(mName, tagModel.mName) &&
                Objects.equals(mDescription, tagModel.mDescription) &&
                Objects.equals(mPlantName, tagModel.mPlantName);
    }

    @Override
    public int hashCode() {

        // Hashes the same eight fields that equals compares, so equal tags always produce the same
        // hash.
        return Objects.hash(mKey, mParentKey, mRootKey, mName, mDescription, mIconId, mOrder, mPlantName);
    }

    @Override
    public String toString() {
        return "TagModel{" +
                "mKey='" + mKey + '\'' +
                ", mParentKey='" + mParentKey + '\'' +
                ", mRootKey='" + mRootKey + '\'' +
                ", mName='" + mName + '\'' +
                ", mDescription='" + mDescription + '\'' +
                ", mIconId=" + mIconId +
                ", mOrder=" + mOrder +
                ", mPlantName='" + mPlantName + '\'' +
                '}';
    }
}
