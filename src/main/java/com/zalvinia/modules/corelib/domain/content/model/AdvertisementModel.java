/*
 * Holds one advertisement's fields, set once through the constructor and read through getters,
 * plus a last-shown value that only copy can fill in. copy makes a shallow clone with a chosen
 * mLastShown and leaves the source untouched, so callers can derive per-display variants from one
 * base model. equals, hashCode and toString all cover the same nine fields, mLastShown included,
 * so a copy with a different last-shown value is not equal to its source.
 */
package com.zalvinia.modules.corelib.domain.content.model;

import com.zalvinia.modules.corelib.utils.Logging;

import java.util.Objects;

public class AdvertisementModel implements Cloneable {

    private Long mId;
    private String mKey;
    private int mOrder;
    private String mTags;
    private Long mImageId;
    private String mLink;
    private String mLocation;
    private int mInterval;
    /**
     * The constructor does not set this, so it stays null on any directly built model; only copy
     * assigns it.
     */
    private Long mLastShown;

    public AdvertisementModel(Long id,
                              String key,
                              int order,
                              String tags,
                              Long imageId,
                              String link,
                              String location,
                              int interval) {

        mId = id;
        mKey = key;
        mOrder = order;
        mTags = tags;
        mImageId = imageId;
        mLink = link;
        mLocation = location;
        mInterval = interval;
    }

    //region Getters

    /**
     * Making safe copy of this object
     * Using manual cloning for settings lastShown param
     *
     * @param lastShown - explicit definition of lastShown Long for the id
     * @return modified clone of this object
     */
    public AdvertisementModel copy(Long lastShown) {
        AdvertisementModel advertisementModelClone = null;
        try {
            // Object.clone copies every field by reference, which here shares only Long, String
            // and int values. The exception can only arise if Cloneable were removed from the
            // class declaration, and in that branch the method returns this same instance with its
            // own mLastShown unchanged.
            advertisementModelClone = (AdvertisementModel) super.clone();
            advertisementModelClone.mLastShown = lastShown;
        } catch (CloneNotSupportedException e) {
            Logging.e(e);
            advertisementModelClone = this;
        }
        return advertisementModelClone;
    }

    public Long getId() {
        return mId;
    }

    public String getKey() {
        return mKey;
    }

    public int getOrder() {
        return mOrder;
    }

    public String getTags() {
        return mTags;
    }

    public Long getImageId() {
        return mImageId;
    }

    public String getLink() {
        return mLink;
    }

    public String getLocation() {
        return mLocation;
    }

    public int getInterval() {
        return mInterval;
    }

    public Long getLastShown() {
        return mLastShown;
    }
    //endregion

    //region Overrides
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        AdvertisementModel model = (AdvertisementModel) o;
        // Compares all nine fields with Objects.equals, so nulls match nulls; the int fields are
        // boxed for the call, and hashCode hashes the same fields, so equal models share a hash.
        return Objects.equals(mId, model.mId) &&
                Objects.equals(mKey, model.mKey) &&
                Objects.equals(mOrder, model.mOrder) &&
                Objects.equals(mTags, model.mTags) &&
                Objects.equals(mImageId, model.mImageId) &&
                Objects.equals(mLink, model.mLink) &&
                Objects.equals(mLocation, model.mLocation) &&
                Objects.equals(mInterval, model.mInterval) &&
                Objects.equals(mLastShown, model.mLastShown);
    }

    @Override
    public int hashCode() {

        return Objects.hash(mId, mKey, mOrder, mTags, mImageId, mLink, mLocation, mInterval, mLastShown);
    }

    @Override
    public String toString() {
        return "AdvertisementModel{" +
                "mId=" + mId +
                ", mKey='" + mKey + '\'' +
                ", mOrder=" + mOrder +
                ", mTags='" + mTags + '\'' +
                ", mImageId=" + mImageId +
                ", mLink='" + mLink + '\'' +
                ", mLocation='" + mLocation + '\'' +
                ", mInterval=" + mInterval +
                ", mLastShown=" + mLastShown +
                '}';
    }
    //endregion

}
