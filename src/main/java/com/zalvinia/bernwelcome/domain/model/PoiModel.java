/*
 * Immutable description of a POI or an event, with contact data, categories, opening hours,
 * location, rough and exact dates, and promotion flags. Besides its getters it answers filter
 * questions: category-key and filter-key membership, computed once from the category list and
 * cached in two lazily filled sets, and substring search over the plain title and plain
 * description. Every key query goes through cacheGenerate, so the caches are built on first use
 * and never rebuilt; the category list therefore must not change after the first query.
 */
package com.zalvinia.bernwelcome.domain.model;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.common.base.Objects;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public class PoiModel {

    /**
     * Type codes compared against getType; isPoi and isEvent test only TYPE_POI and TYPE_EVENT, so
     * a model of type TYPE_UNDEFINED or any other number answers false to both.
     */
    public static final int TYPE_UNDEFINED = 1;
    public static final int TYPE_POI = 10;
    public static final int TYPE_EVENT = 20;

    private final long mId;

    private final int mType;

    private final int mOrder;

    private final String mTitle;

    private final String mDescriptionLead;

    private final String mDescriptionFollow;

    private final String mToursDescription;

    private final String mFreeText;

    private final String mCity;

    private final String mAddress;

    private final String mZip;

    private final String mPhone;

    private final String mEmail;

    private final String mUrl;

    private final String mTicketUrl;

    private final String mReservationUrl;

    /**
     * Source for both key caches; see cacheGenerate.
     */
    private final List<PoiCategoryModel> mCategoryList;

    private final List<PoiHoursModel> mHoursList;

    private final Set<String> mSpecialKeySet;

    private final LocationModel mLocation;

    /**
     * The promotion fields are boxed, so they may be null as well as holding a value; callers that
     * unbox them must check for null first.
     */
    private final Boolean mPromotionLight;

    private final Long mPromotionLightOrder;

    private final Boolean mPromotionHome;

    private final Long mPromotionHomeOrder;

    private final Long mRoughStart;

    private final Long mRoughEnd;

    private final List<EventDateModel> mDateList;

    /**
     * The plain title and description are the text searched by containText and containTextInTitle,
     * as opposed to mTitle and the description parts.
     */
    private final String mPlainTitle;

    private final String mPlainDescription;

    /**
     * Lazily built from mCategoryList by cacheGenerate, where null means not yet built. It is left
     * out of equals and hashCode because its content follows from the category list.
     */
    private Set<String> mCacheCategoryKeys = null;

    /**
     * Same lazy scheme as mCacheCategoryKeys, holding the union of all filter keys.
     */
    private Set<String> mCacheFilterKeys = null;

    public PoiModel(long id, int type, int order, String title, String descriptionLead, String descriptionFollow, String toursDescription, String freeText,
                    String city, String address, String zip, String phone, String email, String url, String ticketUrl, String reservationUrl,
                    List<PoiCategoryModel> categoryList, List<PoiHoursModel> hoursList,
                    Set<String> specialKeySet, LocationModel location, Long roughStart, Long roughEnd, List<EventDateModel> dateList,
                    final String plainTitle, final String plainDescription,
                    Boolean promotionLight, Long promotionLightOrder,
                    Boolean promotionHome, Long promotionSortOrder) {
        // All references are stored as passed: lists and sets are not copied here, so later
        // changes the caller makes through them remain visible in this model.
        mId = id;
        mType = type;
        mOrder = order;
        mTitle = title;
        mDescriptionLead = descriptionLead;
        mDescriptionFollow = descriptionFollow;
        mToursDescription = toursDescription;
        mFreeText = freeText;
        mCity = city;
        mAddress = address;
        mZip = zip;
        mPhone = phone;
        mEmail = email;
        mUrl = url;
        mTicketUrl = ticketUrl;
        mReservationUrl = reservationUrl;
        mCategoryList = categoryList;
        mHoursList = hoursList;
        mSpecialKeySet = specialKeySet;
        mLocation = location;
        mRoughStart = roughStart;
        mRoughEnd = roughEnd;
        mDateList = dateList;
        mPlainTitle = plainTitle;
        mPlainDescription = plainDescription;
        mPromotionLight = promotionLight;
        mPromotionLightOrder = promotionLightOrder;
        mPromotionHome = promotionHome;
        // The parameter named promotionSortOrder fills the home promotion order.
        mPromotionHomeOrder = promotionSortOrder;
    }

    public boolean isEvent() {
        return getType() == TYPE_EVENT;
    }

    public boolean isPoi() {
        return getType() == TYPE_POI;
    }

    /**
     * Returns the cached set itself, not a copy, so callers share it with later queries.
     */
    public Set<String> getCategoryKeySet() {
        cacheGenerate();
        return mCacheCategoryKeys;
    }

    public boolean containAnyCategoryKey(Collection<String> categoryKeys) {
        if (categoryKeys == null) {
            // null accepts all
            return true;
        }
        // For a non-null argument the result is true when at least one category key of this model
        // is in it; an empty argument or an empty category list gives false. With categories keyed
        // "a" and "b", the argument ["b", "c"] matches.
        cacheGenerate();
        return Stream.of(mCacheCategoryKeys).anyMatch(categoryKeys::contains);
    }

    public Set<String> getFilterKeySet() {
        cacheGenerate();
        return mCacheFilterKeys;
    }

    public boolean containAnyFilterKey(Collection<String> filterKeys) {
        if (filterKeys == null) {
            // null accepts all
            return true;
        }
        // Same rule as containAnyCategoryKey but against the union of filter keys: filter sets
        // {"x"} and {"x", "y"} merge to {"x", "y"}, so ["y"] matches and ["z"] does not.
        cacheGenerate();
        return Stream.of(mCacheFilterKeys).anyMatch(filterKeys::contains);
    }

    /**
     * Builds each cache only while it is still null, so the first key query pays for the stream
     * work and later queries reuse the sets. Collectors.toSet drops duplicates, so two categories
     * with the same key yield one entry.
     */
    private void cacheGenerate() {
        if (mCacheCategoryKeys == null) {
            mCacheCategoryKeys = Stream.of(mCategoryList)
                    .map(PoiCategoryModel::getCategoryKey)
                    .collect(Collectors.toSet());
        }
        if (mCacheFilterKeys == null) {
            // flatMap merges each category's filter key set into one stream before collecting,
            // giving the union over all categories.
            mCacheFilterKeys = Stream.of(mCategoryList)
                    .flatMap(model -> Stream.of(model.getFilterKeyList()))
                    .collect(Collectors.toSet());
        }
    }

    /**
     * Plain case-sensitive substring match, checking the title first; the description is checked
     * only when the title has no match.
     */
    public boolean containText(String text) {
        return mPlainTitle.contains(text) || mPlainDescription.contains(text);
    }

    /**
     * Same substring rule, limited to the plain title.
     */
    public boolean containTextInTitle(String text) {
        return mPlainTitle.contains(text);
    }

    public long getId() {
        return mId;
    }

    public int getType() {
        return mType;
    }

    public int getOrder() {
        return mOrder;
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

    public String getUrl() {
        return mUrl;
    }

    public String getTicketUrl() {
        return mTicketUrl;
    }

    public String getReservationUrl() {
        return mReservationUrl;
    }

    public List<PoiCategoryModel> getCategoryList() {
        return mCategoryList;
    }

    public List<PoiHoursModel> getHoursList() {
        return mHoursList;
    }

    public Set<String> getSpecialKeySet() {
        return mSpecialKeySet;
    }

    public LocationModel getLocation() {
        return mLocation;
    }

    public Boolean getPromotionLight() {
        return mPromotionLight;
    }

    public Long getPromotionLightOrder() {
        return mPromotionLightOrder;
    }

    public Boolean getPromotionHome() {
        return mPromotionHome;
    }

    public Long getPromotionHomeOrder() {
        return mPromotionHomeOrder;
    }

    public Long getRoughStart() {
        return mRoughStart;
    }

    public Long getRoughEnd() {
        return mRoughEnd;
    }

    public List<EventDateModel> getDateList() {
        return mDateList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PoiModel poiModel = (PoiModel) o;
        // Compares the data fields through Guava's null-safe Objects.equal and leaves out the two
        // caches, so filling a cache never changes equality.
        return mId == poiModel.mId &&
                mType == poiModel.mType &&
                mOrder == poiModel.mOrder &&
                Objects.equal(mTitle, poiModel.mTitle) &&
                Objects.equal(mDescriptionLead, poiModel.mDescriptionLead) &&
                Objects.equal(mDescriptionFollow, poiModel.mDescriptionFollow) &&
                Objects.equal(mToursDescription, poiModel.mToursDescription) &&
                Objects.equal(mFreeText, poiModel.mFreeText) &&
                Objects.equal(mCity, poiModel.mCity) &&
                Objects.equal(mAddress, poiModel.mAddress) &&
                Objects.equal(mZip, poiModel.mZip) &&
                Objects.equal(mPhone, poiModel.mPhone) &&
                Objects.equal(mEmail, poiModel.mEmail) &&
                Objects.equal(mUrl, poiModel.mUrl) &&
                Objects.equal(mTicketUrl, poiModel.mTicketUrl) &&
                Objects.equal(mReservationUrl, poiModel.mReservationUrl) &&
                Objects.equal(mCategoryList, poiModel.mCategoryList) &&
                Objects.equal(mHoursList, poiModel.mHoursList) &&
                Objects.equal(mSpecialKeySet, poiModel.mSpecialKeySet) &&
                Objects.equal(mLocation, poiModel.mLocation) &&
                Objects.equal(mPromotionLight, poiModel.mPromotionLight) &&
                Objects.equal(mPromotionHome, poiModel.mPromotionHome) &&
                Objects.equal(mPromotionHomeOrder, poiModel.mPromotionHomeOrder) &&
                Objects.equal(mRoughStart, poiModel.mRoughStart) &&
                Objects.equal(mRoughEnd, poiModel.mRoughEnd) &&
                Objects.equal(mDateList, poiModel.mDateList) &&
                Objects.equal(mPlainTitle, poiModel.mPlainTitle) &&
                Objects.equal(mPlainDescription, poiModel.mPlainDescription);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, again excluding the caches, so the value
        // stays stable as the caches fill.
        return Objects.hashCode(mId,
                mType,
                mOrder,
                mTitle,
                mDescriptionLead,
                mDescriptionFollow,
                mToursDescription,
                mFreeText,
                mCity,
                mAddress,
                mZip,
                mPhone,
                mEmail,
                mUrl,
                mTicketUrl,
                mReservationUrl,
                mCategoryList,
                mHoursList,
                mSpecialKeySet,
                mLocation,
                mPromotionLight,
                mPromotionHome,
                mPromotionHomeOrder,
                mRoughStart,
                mRoughEnd,
                mDateList,
                mPlainTitle,
                mPlainDescription);
    }

    @Override
    public String toString() {
        // Also prints both caches, which show null until a key query has run, so two equal models
        // may print differently.
        return "PoiModel{" +
                "mId=" + mId +
                ", mType=" + mType +
                ", mOrder=" + mOrder +
                ", mTitle='" + mTitle + '\'' +
                ", mDescriptionLead='" + mDescriptionLead + '\'' +
                ", mDescriptionFollow='" + mDescriptionFollow + '\'' +
                ", mToursDescription='" + mToursDescription + '\'' +
                ", mFreeText='" + mFreeText + '\'' +
                ", mCity='" + mCity + '\'' +
                ", mAddress='" + mAddress + '\'' +
                ", mZip='" + mZip + '\'' +
                ", mPhone='" + mPhone + '\'' +
                ", mEmail='" + mEmail + '\'' +
                ", mUrl='" + mUrl + '\'' +
                ", mTicketUrl='" + mTicketUrl + '\'' +
                ", mReservationUrl='" + mReservationUrl + '\'' +
                ", mCategoryList=" + mCategoryList +
                ", mHoursList=" + mHoursList +
                ", mSpecialKeySet=" + mSpecialKeySet +
                ", mLocation=" + mLocation +
                ", mPromotionLight=" + mPromotionLight +
                ", mPromotionHome=" + mPromotionHome +
                ", mPromotionSortOrder=" + mPromotionHomeOrder +
                ", mRoughStart=" + mRoughStart +
                ", mRoughEnd=" + mRoughEnd +
                ", mDateList=" + mDateList +
                ", mPlainTitle='" + mPlainTitle + '\'' +
                ", mPlainDescription='" + mPlainDescription + '\'' +
                ", mCacheCategoryKeys=" + mCacheCategoryKeys +
                ", mCacheFilterKeys=" + mCacheFilterKeys +
                '}';
    }
}
