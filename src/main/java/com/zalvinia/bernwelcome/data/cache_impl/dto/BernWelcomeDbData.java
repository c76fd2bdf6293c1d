/*
 * Mirrors BernWelcomeApiData as a mutable bean with entity types in place of DTOs. For categories,
 * POIs, POI-category links and tags it holds a list of ids to delete and a list of entities, plus
 * one extra flat list of opening-hours entities. Every list is filled only through its setter.
 */
package com.zalvinia.bernwelcome.data.cache_impl.dto;

import com.zalvinia.bernwelcome.data.cache_impl.entity.CategoryEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiCategoryOriginEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.PoiHoursEntity;
import com.zalvinia.bernwelcome.data.cache_impl.entity.TagOriginEntity;

import java.util.List;

public class BernWelcomeDbData {
    /**
     * Every field starts null and stays null until its setter runs. Unlike BernWelcomeApiData,
     * readers cannot count on an empty list.
     */
    private List<Long> mCategoryDelIds;
    private List<CategoryEntity> mCategoryUpdates;

    private List<Long> mPoiDelIds;
    private List<PoiEntity> mPoiUpdates;
    /**
     * This list has no counterpart in BernWelcomeApiData, where opening hours arrive nested per
     * POI through PoiDto.getOpeningHours().
     */
    private List<PoiHoursEntity> mPoiHoursUpdates;

    private List<Long> mPoiCategoryDelIds;
    /**
     * The link and tag lists use the Origin entity types. The Modified tables in DbContract have
     * no list in this bean.
     */
    private List<PoiCategoryOriginEntity> mPoiCategoryUpdates;

    private List<Long> mTagDelIds;
    private List<TagOriginEntity> mTagUpdates;

    public List<Long> getCategoryDelIds() {
        return mCategoryDelIds;
    }

    /**
     * Setters store the given reference directly, so the caller's list and this bean share the
     * same object.
     */
    public void setCategoryDelIds(List<Long> categoryDelIds) {
        mCategoryDelIds = categoryDelIds;
    }

    public List<CategoryEntity> getCategoryUpdates() {
        return mCategoryUpdates;
    }

    public void setCategoryUpdates(List<CategoryEntity> categoryUpdates) {
        mCategoryUpdates = categoryUpdates;
    }

    public List<Long> getPoiDelIds() {
        return mPoiDelIds;
    }

    public void setPoiDelIds(List<Long> poiDelIds) {
        mPoiDelIds = poiDelIds;
    }

    public List<PoiEntity> getPoiUpdates() {
        return mPoiUpdates;
    }

    public void setPoiUpdates(List<PoiEntity> poiUpdates) {
        mPoiUpdates = poiUpdates;
    }

    public List<PoiHoursEntity> getPoiHoursUpdates() {
        return mPoiHoursUpdates;
    }

    public void setPoiHoursUpdates(List<PoiHoursEntity> poiHoursUpdates) {
        mPoiHoursUpdates = poiHoursUpdates;
    }

    public List<Long> getPoiCategoryDelIds() {
        return mPoiCategoryDelIds;
    }

    public void setPoiCategoryDelIds(List<Long> poiCategoryDelIds) {
        mPoiCategoryDelIds = poiCategoryDelIds;
    }

    public List<PoiCategoryOriginEntity> getPoiCategoryUpdates() {
        return mPoiCategoryUpdates;
    }

    public void setPoiCategoryUpdates(List<PoiCategoryOriginEntity> poiCategoryUpdates) {
        mPoiCategoryUpdates = poiCategoryUpdates;
    }

    public List<Long> getTagDelIds() {
        return mTagDelIds;
    }

    public void setTagDelIds(List<Long> tagDelIds) {
        mTagDelIds = tagDelIds;
    }

    public List<TagOriginEntity> getTagUpdates() {
        return mTagUpdates;
    }

    public void setTagUpdates(List<TagOriginEntity> tagUpdates) {
        mTagUpdates = tagUpdates;
    }
}
