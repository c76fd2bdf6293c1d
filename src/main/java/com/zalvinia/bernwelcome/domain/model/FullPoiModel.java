/*
 * Bundles a point of interest with the data shown alongside it: images, top and sub categories,
 * filter and special tags, a favorite flag, location data and raw CSS. The opening-hours checks
 * read the hours list from the wrapped PoiModel and leave the time test to each PoiHoursModel. The
 * weather and season key sets are derived from the special tags on first request and then cached.
 * The icon comes from the first subcategory with a positive icon id, or else from the top
 * category. That icon id is combined with the favorite flag to form a bitmap cache key.
 */
package com.zalvinia.bernwelcome.domain.model;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.modules.attachmentslib.domain.model.AttachmentModel;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class FullPoiModel {

    private final PoiModel mPoi;
    private final List<AttachmentModel> mImages;
    private final List<TagModel> mFilterTags;
    private final CategoryModel mTopCategory;
    private final List<CategoryModel> mSubCategories;
    private final List<TagModel> mSpecialTags;
    private final Boolean mIsFavorite;
    private final LocationDataModel mLocationData;
    private final String mRawCss;

    /**
     * Both sets stay null until their getter is first called. They are left out of equals and
     * hashCode because they derive from mSpecialTags.
     */
    private Set<String> mWeatherKeys;
    private Set<String> mSeasonKeys;

    public FullPoiModel(PoiModel poi,
                        List<AttachmentModel> images,
                        CategoryModel topCategory,
                        List<CategoryModel> subCategories,
                        List<TagModel> filterTags,
                        List<TagModel> specialTags,
                        Boolean isFavorite,
                        LocationDataModel locationData,
                        String rawCss) {
        mPoi = poi;
        mImages = images;
        mFilterTags = filterTags;
        mTopCategory = topCategory;
        mSubCategories = subCategories;
        mSpecialTags = specialTags;
        mIsFavorite = isFavorite;
        mLocationData = locationData;
        mRawCss = rawCss;
    }

    /**
     * An empty hours list is treated as always open. Otherwise the place is open when any entry's
     * isNow returns true.
     */
    public boolean isOpenedNow() {
        if(getOpenings().isEmpty()) return true;
        return Stream.of(getOpenings()).anyMatch(PoiHoursModel::isNow);
    }

    /**
     * dayOfWeek uses Calendar numbering, Sunday 1 to Saturday 7, and an empty hours list again
     * counts as open. A day also counts if an entry on the previous weekday ends after minute
     * 1440, i.e. runs past midnight. Example: asking for Sunday (1) wraps the previous day to 7,
     * so a Saturday entry ending at minute 1500 (01:00) makes Sunday count.
     */
    public boolean isOpenedByDay(int dayOfWeek) {
        if(getOpenings().isEmpty()) return true;
        int prevDayOfWeek = (dayOfWeek == 1) ? 7 : dayOfWeek - 1;
        return Stream.of(getOpenings()).anyMatch(item -> {
            int itemDayOfWeek = item.getDayOfWeek();
            // && binds tighter than ||, so the end-minute test applies only to the previous-day
            // case.
            return itemDayOfWeek == dayOfWeek || itemDayOfWeek == prevDayOfWeek && item.getEndMinute() > TimeUnit.DAYS.toMinutes(1);
        });
    }

    /**
     * Collects the keys of special tags whose parent key is weather_general; getSeasonKeys does
     * the same for season_general. An empty result is a non-null set, so it is cached as well.
     */
    public Set<String> getWeatherKeys() {
        if(mWeatherKeys == null) mWeatherKeys = getSpecialKeysByParent("weather_general");
        return mWeatherKeys;
    }

    public Set<String> getSeasonKeys() {
        if(mSeasonKeys == null) mSeasonKeys = getSpecialKeysByParent("season_general");
        return mSeasonKeys;
    }

    /**
     * Compares parent keys with Objects.equals, so tags with a null parent key are skipped.
     * Duplicate keys collapse into one set entry.
     */
    private Set<String> getSpecialKeysByParent(String parentKey) {
        return Stream.of(getSpecialTags())
                .filter(item -> Objects.equals(item.getParentKey(), parentKey))
                .map(TagModel::getKey)
                .collect(Collectors.toSet());
    }

    public List<PoiHoursModel> getOpenings() {
        return mPoi.getHoursList();
    }

    /**
     * Walks the subcategories in list order and takes the first positive icon id. If none has one,
     * or the list is null or empty, the top category's icon id is returned even when it is 0.
     * Example: subcategory icons [0, 7, 9] give 7.
     */
    public long getIconId() {
        CategoryModel topCategory = getTopCategory();
        long iconId = 0;

        List<CategoryModel> subCategories = getSubCategories();
        if (subCategories != null && subCategories.size() > 0) {
            for (CategoryModel subCategory : subCategories) {
                if (subCategory.getIconId() > 0) {
                    iconId = subCategory.getIconId();
                    break;
                }
            }
        }

        if (iconId == 0) {
            iconId = topCategory.getIconId();
        }
        return iconId;
    }

    /**
     * Builds a key such as "7 true" from the icon id and favorite flag, so favorite and
     * non-favorite variants of one icon get separate keys; a null flag yields "7 null".
     */
    public String getBitmapIconCacheKey() {
        return getIconId() + " " + getFavorite();
    }

    /**
     * With an ascending sort, a place without location data uses Float.MAX_VALUE and so sorts
     * after every place with a distance.
     */
    public Float distanceForSorting() {
        LocationDataModel locationData = getLocationData();
        return locationData == null ? Float.MAX_VALUE : locationData.getDistance();
    }

    public PoiModel getPoi() {
        return mPoi;
    }

    public List<AttachmentModel> getImages() {
        return mImages;
    }

    public CategoryModel getTopCategory() {
        return mTopCategory;
    }

    public List<CategoryModel> getSubCategories() {
        return mSubCategories;
    }

    public List<TagModel> getFilterTags() {
        return mFilterTags;
    }

    public List<TagModel> getSpecialTags() {
        return mSpecialTags;
    }

    public Boolean getFavorite() {
        return mIsFavorite;
    }

    public String getRawCss() {
        return mRawCss;
    }

    public LocationDataModel getLocationData() {
        return mLocationData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        FullPoiModel poi = (FullPoiModel) obj;
        return !(!Objects.equals(mPoi, poi.mPoi) ||
                !Objects.equals(mImages, poi.mImages) ||
                !Objects.equals(mTopCategory, poi.mTopCategory) ||
                !Objects.equals(mSubCategories, poi.mSubCategories) ||
                !Objects.equals(mFilterTags, poi.mFilterTags) ||
                !Objects.equals(mSpecialTags, poi.mSpecialTags) ||
                !Objects.equals(mIsFavorite, poi.mIsFavorite) ||
                !Objects.equals(mLocationData, poi.mLocationData) ||
                !Objects.equals(mRawCss, poi.mRawCss));
    }

    @Override
    public int hashCode() {
        return Objects.hash(mPoi, mImages, mTopCategory, mSubCategories, mFilterTags, mSpecialTags, mIsFavorite, mLocationData, mRawCss);
    }
}
