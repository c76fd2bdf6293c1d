/*
 * Mutable holder of everything shown for one place: id, image links, title, gift flag, dates,
 * three text blocks, site, address, location with bearing and distance, phone, email, reservation
 * link and favourite flag. No constructor sets a field and no setter checks one, so each getter
 * returns the last value given, or 0, false or null if its setter was never called.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.model;

import com.zalvinia.bernwelcome.domain.model.LocationModel;

import java.util.List;

public class PoiDetailsUiModel {

    /**
     * Stays 0 until setId is called.
     */
    private long mId;
    private List<String> mImageUrls;
    /**
     * Kept as CharSequence rather than String, so styled text passes through unchanged.
     */
    private CharSequence mTitle;
    private boolean mShowGift;
    private String mDates;
    private String mLeahHtml;
    private String mToursHtml;
    private String mFollowHtml;
    private String mSite;
    private String mAddress;
    private LocationModel mLocation;
    /**
     * A boxed Float, so it can be null; callers unboxing it to float must check for null first.
     */
    private Float mBearing;
    /**
     * Held as text, so no numeric distance can be read back from this object.
     */
    private String mDistance;
    private String mPhone;
    private String mEmail;
    private String mReservationUrl;
    private boolean mIsFavorite;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public List<String> getImageUrls() {
        return mImageUrls;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getImageUrls.
     */
    public void setImageUrls(List<String> imageUrls) {
        this.mImageUrls = imageUrls;
    }

    public boolean isShowGift() {
        return mShowGift;
    }

    public void setShowGift(boolean showGift) {
        mShowGift = showGift;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public void setFavorite(boolean favorite) {
        mIsFavorite = favorite;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public void setTitle(CharSequence title) {
        this.mTitle = title;
    }

    public String getDates() {
        return mDates;
    }

    public void setDates(String dates) {
        mDates = dates;
    }

    public String getLeahHtml() {
        return mLeahHtml;
    }

    public void setLeahHtml(String leahHtml) {
        mLeahHtml = leahHtml;
    }

    public String getToursHtml() {
        return mToursHtml;
    }

    public void setToursHtml(String toursHtml) {
        this.mToursHtml = toursHtml;
    }

    public String getFollowHtml() {
        return mFollowHtml;
    }

    public void setFollowHtml(String followHtml) {
        mFollowHtml = followHtml;
    }

    public String getSite() {
        return mSite;
    }

    public void setSite(String site) {
        this.mSite = site;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public LocationModel getLocation() {
        return mLocation;
    }

    /**
     * Stores the given reference; bearing and distance are set separately and are never derived
     * from it here.
     */
    public void setLocation(LocationModel location) {
        mLocation = location;
    }

    public Float getBearing() {
        return mBearing;
    }

    public void setBearing(Float bearing) {
        mBearing = bearing;
    }

    public String getDistance() {
        return mDistance;
    }

    public void setDistance(String distance) {
        mDistance = distance;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getReservationUrl() {
        return mReservationUrl;
    }

    public void setReservationUrl(String reservationUrl) {
        mReservationUrl = reservationUrl;
    }
}
