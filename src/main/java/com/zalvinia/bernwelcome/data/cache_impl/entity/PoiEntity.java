/*
 * Holds one row of the pois table as a plain mutable object, with each annotated field mapped to
 * one column. The resolvers in this package read and write these fields directly, not through the
 * accessors. The get resolver fills a new instance from a cursor, the put resolver turns an
 * instance into content values, and the delete resolver matches rows on the _id field alone. Boxed
 * fields can hold null and round-trip as SQL NULL, while primitive fields always carry a value.
 * Equality and hashing cover every column, so two instances match only when all of their stored
 * values do.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

/**
 * The table name here is the same literal the three resolvers use, so renaming the table means
 * changing it in all four places.
 */
@StorIOSQLiteType(table = "pois")
public class PoiEntity {

    /**
     * Primary key column, and the update and delete queries match rows on this value alone. As a
     * primitive long it is 0 until set, and the put resolver writes it explicitly on insert.
     */
    @StorIOSQLiteColumn(name = "_id", key = true)
    protected long mId;
    /**
     * Boxed so that an absent value survives a round trip: the get resolver leaves it null when
     * the column is SQL NULL, and the put resolver writes null back.
     */
    @StorIOSQLiteColumn(name = "external_id")
    protected Long mExternalId;
    /**
     * Nullable in the same way as mExternalId.
     */
    @StorIOSQLiteColumn(name = "duplicate_id")
    protected Long mDuplicateId;
    @StorIOSQLiteColumn(name = "title")
    protected String mTitle;
    @StorIOSQLiteColumn(name = "description_lead")
    protected String mDescriptionLead;
    @StorIOSQLiteColumn(name = "description_follow")
    protected String mDescriptionFollow;
    @StorIOSQLiteColumn(name = "tours_description")
    protected String mToursDescription;
    @StorIOSQLiteColumn(name = "free_text")
    protected String mFreeText;
    @StorIOSQLiteColumn(name = "special_tags")
    protected String mSpecialTags;
    @StorIOSQLiteColumn(name = "city")
    protected String mCity;
    @StorIOSQLiteColumn(name = "address")
    protected String mAddress;
    @StorIOSQLiteColumn(name = "zip")
    protected String mZip;
    @StorIOSQLiteColumn(name = "phone")
    protected String mPhone;
    @StorIOSQLiteColumn(name = "email")
    protected String mEmail;
    @StorIOSQLiteColumn(name = "url")
    protected String mUrl;
    @StorIOSQLiteColumn(name = "ticket_url")
    protected String mTicketUrl;
    @StorIOSQLiteColumn(name = "reservation_url")
    protected String mReservationUrl;
    /**
     * The coordinates are primitives, so an unset value is 0.0 rather than null, and equals
     * compares them with Double.compare.
     */
    @StorIOSQLiteColumn(name = "latitude")
    protected double mLatitude;
    @StorIOSQLiteColumn(name = "longitude")
    protected double mLongitude;
    @StorIOSQLiteColumn(name = "altitude")
    protected double mAltitude;
    /**
     * Stored in the poi_type column even though the field and accessors are named type.
     */
    @StorIOSQLiteColumn(name = "poi_type")
    protected int mType;
    @StorIOSQLiteColumn(name = "plain_title")
    protected String mPlainTitle;
    @StorIOSQLiteColumn(name = "plain_description")
    protected String mPlainDescription;
    /**
     * Nullable like the id columns: the get resolver assigns it only when the column is not NULL.
     */
    @StorIOSQLiteColumn(name = "rough_start")
    protected Long mRoughStart;
    @StorIOSQLiteColumn(name = "rough_end")
    protected Long mRoughEnd;
    @StorIOSQLiteColumn(name = "dates")
    protected String mDates;
    /**
     * Boxed, but the get resolver always assigns a non-null value here, which is true only when
     * the stored integer is 1.
     */
    @StorIOSQLiteColumn(name = "promotion_light")
    protected Boolean mPromotionLight;
    @StorIOSQLiteColumn(name = "promotion_home")
    protected Boolean mPromotionHome;
    /**
     * Unlike rough_start and rough_end, the get resolver reads this with getLong and no NULL
     * check, so after a read it is never null.
     */
    @StorIOSQLiteColumn(name = "promotion_sort_order")
    protected Long mPromotionSortOrder;

    /**
     * The get resolver creates instances through this no-argument constructor and then sets each
     * field itself.
     */
    public PoiEntity() {
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public Long getExternalId() {
        return mExternalId;
    }

    public void setExternalId(Long externalId) {
        mExternalId = externalId;
    }

    public Long getDuplicateId() {
        return mDuplicateId;
    }

    public void setDuplicateId(Long duplicateId) {
        mDuplicateId = duplicateId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDescriptionLead() {
        return mDescriptionLead;
    }

    public void setDescriptionLead(String descriptionLead) {
        mDescriptionLead = descriptionLead;
    }

    public String getDescriptionFollow() {
        return mDescriptionFollow;
    }

    public void setDescriptionFollow(String descriptionFollow) {
        mDescriptionFollow = descriptionFollow;
    }

    public String getToursDescription() {
        return mToursDescription;
    }

    public void setToursDescription(String toursDescription) {
        mToursDescription = toursDescription;
    }

    public String getFreeText() {
        return mFreeText;
    }

    public void setFreeText(String freeText) {
        mFreeText = freeText;
    }

    public String getSpecialTags() {
        return mSpecialTags;
    }

    public void setSpecialTags(String specialTags) {
        mSpecialTags = specialTags;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getZip() {
        return mZip;
    }

    public void setZip(String zip) {
        mZip = zip;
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

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getTicketUrl() {
        return mTicketUrl;
    }

    public void setTicketUrl(String ticketUrl) {
        mTicketUrl = ticketUrl;
    }

    public String getReservationUrl() {
        return mReservationUrl;
    }

    public void setReservationUrl(String reservationUrl) {
        mReservationUrl = reservationUrl;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public double getAltitude() {
        return mAltitude;
    }

    public void setAltitude(double altitude) {
        mAltitude = altitude;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public String getPlainTitle() {
        return mPlainTitle;
    }

    public void setPlainTitle(String plainTitle) {
        mPlainTitle = plainTitle;
    }

    public String getPlainDescription() {
        return mPlainDescription;
    }

    public void setPlainDescription(String plainDescription) {
        mPlainDescription = plainDescription;
    }

    public Long getRoughStart() {
        return mRoughStart;
    }

    public void setRoughStart(Long roughStart) {
        mRoughStart = roughStart;
    }

    public Long getRoughEnd() {
        return mRoughEnd;
    }

    public void setRoughEnd(Long roughEnd) {
        mRoughEnd = roughEnd;
    }

    public String getDates() {
        return mDates;
    }

    public void setDates(String dates) {
        mDates = dates;
    }

    public Boolean getPromotionLight() {
        return mPromotionLight;
    }

    public void setPromotionLight(Boolean promotionLight) {
        mPromotionLight = promotionLight;
    }

    public Boolean getPromotionHome() {
        return mPromotionHome;
    }

    public void setPromotionHome(Boolean promotionHome) {
        mPromotionHome = promotionHome;
    }

    public Long getPromotionSortOrder() {
        return mPromotionSortOrder;
    }

    public void setPromotionSortOrder(Long promotionSortOrder) {
        mPromotionSortOrder = promotionSortOrder;
    }

    /**
     * The identity check comes first. The getClass check then rejects subclasses, so a subclass
     * instance never equals a PoiEntity. Primitives are compared directly and doubles with
     * Double.compare. Every boxed or String field uses Guava's null-safe Objects.equal, where two
     * nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PoiEntity entity = (PoiEntity) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. For example,
        // latitudes 0.0 and -0.0 make two entities unequal, which agrees with how the boxed
        // doubles hash in hashCode.
        return mId == entity.mId &&
                Double.compare(entity.mLatitude, mLatitude) == 0 &&
                Double.compare(entity.mLongitude, mLongitude) == 0 &&
                Double.compare(entity.mAltitude, mAltitude) == 0 &&
                mType == entity.mType &&
                com.google.common.base.Objects.equal(mExternalId, entity.mExternalId) &&
                com.google.common.base.Objects.equal(mDuplicateId, entity.mDuplicateId) &&
                com.google.common.base.Objects.equal(mTitle, entity.mTitle) &&
                com.google.common.base.Objects.equal(mDescriptionLead, entity.mDescriptionLead) &&
                com.google.common.base.Objects.equal(mDescriptionFollow, entity.mDescriptionFollow) &&
                com.google.common.base.Objects.equal(mToursDescription, entity.mToursDescription) &&
                com.google.common.base.Objects.equal(mFreeText, entity.mFreeText) &&
                com.google.common.base.Objects.equal(mSpecialTags, entity.mSpecialTags) &&
                com.google.common.base.Objects.equal(mCity, entity.mCity) &&
                com.google.common.base.Objects.equal(mAddress, entity.mAddress) &&
                com.google.common.base.Objects.equal(mZip, entity.mZip) &&
                com.google.common.base.Objects.equal(mPhone, entity.mPhone) &&
                com.google.common.base.Objects.equal(mEmail, entity.mEmail) &&
                com.google.common.base.Objects.equal(mUrl, entity.mUrl) &&
                com.google.common.base.Objects.equal(mTicketUrl, entity.mTicketUrl) &&
                com.google.common.base.Objects.equal(mReservationUrl, entity.mReservationUrl) &&
                com.google.common.base.Objects.equal(mPlainTitle, entity.mPlainTitle) &&
                com.google.common.base.Objects.equal(mPlainDescription, entity.mPlainDescription) &&
                com.google.common.base.Objects.equal(mRoughStart, entity.mRoughStart) &&
                com.google.common.base.Objects.equal(mRoughEnd, entity.mRoughEnd) &&
                com.google.common.base.Objects.equal(mDates, entity.mDates) &&
                com.google.common.base.Objects.equal(mPromotionLight, entity.mPromotionLight) &&
                com.google.common.base.Objects.equal(mPromotionHome, entity.mPromotionHome) &&
                com.google.common.base.Objects.equal(mPromotionSortOrder, entity.mPromotionSortOrder);
    }

    /**
     * Hashes the same 29 fields that equals compares, using Guava's Objects.hashCode over a boxed
     * array, so equal entities get equal hash codes. Any field added to equals must also be added
     * here.
     */
    @Override
    public int hashCode() {
        return com.google.common.base.Objects.hashCode(mId, mExternalId, mDuplicateId, mTitle, mDescriptionLead, mDescriptionFollow, mToursDescription, mFreeText, mSpecialTags, mCity, mAddress, mZip, mPhone, mEmail, mUrl, mTicketUrl, mReservationUrl, mLatitude, mLongitude, mAltitude, mType, mPlainTitle, mPlainDescription, mRoughStart, mRoughEnd, mDates, mPromotionLight, mPromotionHome, mPromotionSortOrder);
    }
}
