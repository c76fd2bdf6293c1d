/*
 * Snapshot of the AR discover screen that combines the category state, the POI list state and the
 * current device location. All three are final and are set once in the constructor, so a change
 * requires a new instance.
 */
package com.zalvinia.bernwelcome.presentation.ar;

import android.location.Location;

import com.zalvinia.bernwelcome.presentation.ar.caterories.CategoriesUiModel;
import com.zalvinia.bernwelcome.presentation.ar.model.ArPoiUiModel;

import java.util.List;

public class ArDiscoverUiModel {

    /**
     * Wrapping each part in UiState lets the view show loading, empty and loaded independently for
     * categories and for POIs.
     */
    private final UiState<CategoriesUiModel> mCategoriesState;
    private final UiState<List<ArPoiUiModel>> mPoiList;
    /**
     * Stored exactly as given; nothing here rejects a null location.
     */
    private final Location mCurrentLocation;

    public ArDiscoverUiModel(UiState<CategoriesUiModel> categoryUiModel, UiState<List<ArPoiUiModel>> poiList, Location currentLocation) {
        mCategoriesState = categoryUiModel;
        mPoiList = poiList;
        mCurrentLocation = currentLocation;
    }

    public UiState<CategoriesUiModel> getCategoriesState() {
        return mCategoriesState;
    }

    public UiState<List<ArPoiUiModel>> getPoiState() {
        return mPoiList;
    }

    public Location getCurrentLocation() {
        return mCurrentLocation;
    }
}
