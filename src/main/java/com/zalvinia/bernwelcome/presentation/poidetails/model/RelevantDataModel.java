/*
 * Combines a category and related items into a visibility check, a resource-based title and a
 * display list.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.model;

import android.content.Context;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.domain.model.CategoryModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.ArrayList;
import java.util.List;

public class RelevantDataModel {

    private List<PoiItemUiModel> mRelevantPoiList;
    private CategoryModel mCategory;

    public RelevantDataModel(final CategoryModel category, final List<PoiItemUiModel> relevantPoiList) {
        mCategory = category;
        mRelevantPoiList = relevantPoiList;
    }

    public boolean isVisible(){
        // The list must not be null, since it is dereferenced whenever the category is set.
        return mCategory != null && !mRelevantPoiList.isEmpty();
    }

    public String getTitle(final Context context) {
        if (mCategory == null) {
            return "";
        } else {
            // Replaces the literal $CATEGORY$ token in the resource text with the category title.
            return context
                    .getString(R.string.POI_DETAIL_RELEVANT_POIS_TITLE)
                    .replace("$CATEGORY$", mCategory.getTitle());
        }

    }

    public List<DiffEntity> getData() {
        // Returns a new list on each call, so callers may change it without touching the stored
        // one.
        return new ArrayList<>(mRelevantPoiList);
    }

}
