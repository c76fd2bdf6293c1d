/*
 * Holds one immutable category record, either top-level or a subcategory. Each record carries its
 * own id and key, optional parent links, display texts, icon, order and an optional count. It also
 * keeps a lowercase, normalised copy of its title for substring search. Every field except that
 * cached title is final and set once in the constructor. equals and hashCode cover all ten
 * constructor fields and leave the cache out.
 */
package com.zalvinia.bernwelcome.domain.model;

import com.zalvinia.bernwelcome.utils.StringUtils;

import java.util.Objects;

public class CategoryModel {

    private final long mId;
    private final Long mParentId;
    private final String mKey;
    private final String mParentKey;
    private final CategoryType mType;
    private final String mTitle;
    private final String mDescription;
    private final long mIconId;
    private final int mOrder;
    private final Integer mPoiCount;

    /**
     * Stays null until the first containText call, then is reused. It is left out of equals and
     * hashCode because it is derived from mTitle.
     */
    private String mCacheTitleNormalised = null;

    public CategoryModel(long id, Long parentId, String key, String parentKey, CategoryType type, String title, String description,
                         long iconId, int order, Integer poiCount) {
        mId = id;
        mParentId = parentId;
        mKey = key;
        mParentKey = parentKey;
        mType = type;
        mTitle = title;
        mDescription = description;
        mIconId = iconId;
        mOrder = order;
        mPoiCount = poiCount;
    }

    public boolean isTop() {
        return mType == CategoryType.TOP;
    }

    /**
     * Builds the cache from the lowercased title passed through StringUtils.normalize, then tests
     * whether value occurs in it. value is used exactly as given, so a caller must lowercase and
     * normalise it the same way to get matches. A null title throws when the cache is first built.
     */
    public boolean containText(String value) {
        if(mCacheTitleNormalised == null) mCacheTitleNormalised = StringUtils.normalize(getTitle().toLowerCase());
        return mCacheTitleNormalised.contains(value);
    }

    public long getId() {
        return mId;
    }

    public Long getParentId() {
        return mParentId;
    }

    public String getKey() {
        return mKey;
    }

    public String getParentKey() {
        return mParentKey;
    }

    public CategoryType getType() {
        return mType;
    }

    public String getTitle() {
        return mTitle;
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

    public Integer getPoiCount() {
        return mPoiCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CategoryModel category = (CategoryModel) obj;
        // Returns true only when every one of the ten fields matches. The nullable parent id,
        // keys, texts and poi count go through Objects.equals, so null on both sides counts as a
        // match.
        return !(mId != category.mId ||
                !Objects.equals(mParentId, category.mParentId) ||
                mIconId != category.mIconId ||
                mOrder != category.mOrder ||
                !Objects.equals(mKey, category.mKey) ||
                !Objects.equals(mParentKey, category.mParentKey) ||
                mType != category.mType ||
                !Objects.equals(mTitle, category.mTitle) ||
                !Objects.equals(mDescription, category.mDescription) ||
                !Objects.equals(mPoiCount, category.mPoiCount));
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId, mParentId, mKey, mParentKey, mType, mTitle, mDescription, mIconId, mOrder, mPoiCount);
    }

}
