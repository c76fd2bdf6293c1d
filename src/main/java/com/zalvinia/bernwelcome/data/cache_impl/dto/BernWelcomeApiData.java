/*
 * Gson target for one sync payload from the server. For each of four kinds (categories, POIs sent
 * as entries, POI-to-category links sent as entryRefSubcategories, and tags) it holds a list of
 * ids under a _del key and a list of full records under the plain key.
 */
package com.zalvinia.bernwelcome.data.cache_impl.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BernWelcomeApiData {
    @SerializedName("entryCategories_del")
    private List<Long> categoryDelIds = new ArrayList<>();
    @SerializedName("entryCategories")
    private List<CategoryDto> categoryUpdates = new ArrayList<>();

    @SerializedName("entries_del")
    private List<Long> poiDelIds = new ArrayList<>();
    @SerializedName("entries")
    private List<PoiDto> poiUpdates = new ArrayList<>();

    @SerializedName("entryRefSubcategories_del")
    private List<Long> poiCategoryDelIds = new ArrayList<>();
    @SerializedName("entryRefSubcategories")
    private List<PoiCategoryDto> poiCategoryUpdates = new ArrayList<>();

    @SerializedName("tags_del")
    private List<Long> tagDelIds = new ArrayList<>();
    @SerializedName("tags")
    private List<TagDto> tagUpdates = new ArrayList<>();

    /**
     * The getters hand out the held lists themselves, so changes a caller makes are seen by every
     * later reader of this object.
     */
    public List<Long> getCategoryDelIds() {
        return categoryDelIds;
    }

    public List<CategoryDto> getCategoryUpdates() {
        return categoryUpdates;
    }

    public List<Long> getPoiDelIds() {
        return poiDelIds;
    }

    public List<PoiDto> getPoiUpdates() {
        return poiUpdates;
    }

    public List<Long> getPoiCategoryDelIds() {
        return poiCategoryDelIds;
    }

    public List<PoiCategoryDto> getPoiCategoryUpdates() {
        return poiCategoryUpdates;
    }

    public List<Long> getTagDelIds() {
        return tagDelIds;
    }

    public List<TagDto> getTagUpdates() {
        return tagUpdates;
    }
}
