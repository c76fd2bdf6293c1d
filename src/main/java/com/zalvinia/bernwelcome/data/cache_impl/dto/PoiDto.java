/*
 * Gson mapping of one POI record, sent as an entry in the sync payload. Most of its text, contact,
 * coordinate and promotion fields line up with columns of the pois table. It also carries nested
 * lists of opening hours and dates, parsed by PoiHoursDto and PoiDateDto.
 */
package com.zalvinia.bernwelcome.data.cache_impl.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PoiDto {

    /**
     * The ids are boxed Longs and read as null when the key is missing or null.
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("externalId")
    private Long mExternalId;
    /**
     * The JSON key is duplicateExternalID with a capital D, and it fills the field read through
     * getDuplicateId().
     */
    @SerializedName("duplicateExternalID")
    private Long mDuplicateId;

    @SerializedName("title")
    private String mTitle;
    @SerializedName("descriptionLead")
    private String mDescriptionLead;
    @SerializedName("descriptionFollow")
    private String mDescriptionFollow;
    /**
     * The short JSON key tours fills the tours description.
     */
    @SerializedName("tours")
    private String mToursDescription;
    @SerializedName("freeText")
    private String mFreeText;

    /**
     * Category, filter and special tags each arrive as a single string and are kept exactly as
     * sent.
     */
    @SerializedName("categoryTags")
    private String mCategoryTags;
    @SerializedName("filterTags")
    private String mFilterTags;
    @SerializedName("specialTags")
    private String mSpecialTags;

    @SerializedName("city")
    private String mCity;
    @SerializedName("address")
    private String mAddress;
    @SerializedName("zip")
    private String mZip;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("ticketUrl")
    private String mTicketUrl;
    @SerializedName("reservationUrl")
    private String mReservationUrl;
    @SerializedName("url")
    private String mUrl;

    /**
     * Coordinates are primitive doubles, so a record without lat or lon reads as 0.0 for that
     * value. A caller cannot tell this apart from a real point at those coordinates.
     */
    @SerializedName("alt")
    private double mAltitude;
    @SerializedName("lat")
    private double mLatitude;
    @SerializedName("lon")
    private double mLongitude;

    /**
     * Both nested lists are null when their keys are absent, because no initialiser is given,
     * unlike the lists in BernWelcomeApiData.
     */
    @SerializedName("openingHours")
    private List<PoiHoursDto> mOpeningHours;
    @SerializedName("dates")
    private List<PoiDateDto> mDates;

    /**
     * The promotion fields are boxed, so they are null when absent, and unboxing them into boolean
     * or long throws NullPointerException unless null is checked first.
     */
    @SerializedName("promotionLight")
    private Boolean promotionLight;
    @SerializedName("promotionLightShowOnHomescreen")
    private Boolean promotionHome;
    @SerializedName("promotionLightSortOrder")
    private Long promotionSortOrder;

    public Long getId() {
        return mId;
    }

    public Long getExternalId() {
        return mExternalId;
    }

    public Long getDuplicateId() {
        return mDuplicateId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescriptionLead() {
        return mDescriptionLead;
    }

    public String getDescriptionFollow() {
        return mDescriptionFollow;
    }

    public String getToursDescription() {
        return mToursDescription;
    }

    public String getFreeText() {
        return mFreeText;
    }

    public String getCategoryTags() {
        return mCategoryTags;
    }

    public String getFilterTags() {
        return mFilterTags;
    }

    public String getSpecialTags() {
        return mSpecialTags;
    }

    public String getCity() {
        return mCity;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getZip() {
        return mZip;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getTicketUrl() {
        return mTicketUrl;
    }

    public String getReservationUrl() {
        return mReservationUrl;
    }

    public double getAltitude() {
        return mAltitude;
    }

    public String getUrl() {
        return mUrl;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public List<PoiHoursDto> getOpeningHours() {
        return mOpeningHours;
    }

    public List<PoiDateDto> getDates() {
        return mDates;
    }

    public Boolean getPromotionLight() {
        return promotionLight;
    }

    public Boolean getPromotionHome() {
        return promotionHome;
    }

    public Long getPromotionSortOrder() {
        return promotionSortOrder;
    }
}
