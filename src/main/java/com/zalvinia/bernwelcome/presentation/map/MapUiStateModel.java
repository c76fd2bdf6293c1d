/*
 * Describes the map screen's UI state. It holds the selected category, the subcategory chosen for
 * each category, a tag filter for each category or subcategory key, the current mode, a favorites
 * filter and a selected POI id. The selected subcategory and the active filter are not stored;
 * they are worked out from the selected category each time they are read. The maps are returned
 * live, so MapUiStateChannel changes a model only after copying it.
 */
package com.zalvinia.bernwelcome.presentation.map;

import com.zalvinia.bernwelcome.presentation.common.utils.CategoryUtils;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import rx.functions.Func2;

public class MapUiStateModel implements Cloneable {
  /**
   * Treats two states as equal when both the selected category and its chosen subcategory match,
   * ignoring mode, filters and POI id. Changing only a filter therefore counts as no change.
   */
  public static Func2<MapUiStateModel, MapUiStateModel, Boolean>
      CATEGORY_SUBCATEGORY_COMPARATOR =
      (previous, current) ->
          Objects.equals(previous.getSelectedCategoryKey(),
                         current.getSelectedCategoryKey())
              && Objects.equals(previous.getSelectedSubcategoryKey(),
                                current.getSelectedSubcategoryKey());

  private Map<String, String> mCategoryToSubcategoryMapping = new HashMap<>();
  private Map<String, FilterResponseUiModel> mCategoryToTagsMapping = new HashMap<>();
  private Long mSelectedPoiId;
  private String mSelectedCategoryKey;
  private String mCurrentMode;
  private FilterResponseUiModel mFavoritesFilterModel;

  public MapUiStateModel() {
  }

  /**
   * Both maps are copied into new HashMaps, so writing to this copy's maps leaves the source
   * untouched. The FilterResponseUiModel values and the other references are shared with the
   * source, not copied.
   */
  public MapUiStateModel(MapUiStateModel mapUiStateModel) {
    mCategoryToSubcategoryMapping.putAll(mapUiStateModel.mCategoryToSubcategoryMapping);
    mCategoryToTagsMapping.putAll(mapUiStateModel.mCategoryToTagsMapping);
    mSelectedPoiId = mapUiStateModel.mSelectedPoiId;
    mSelectedCategoryKey = mapUiStateModel.mSelectedCategoryKey;
    mCurrentMode = mapUiStateModel.mCurrentMode;
    mFavoritesFilterModel = mapUiStateModel.mFavoritesFilterModel;
  }

  /**
   * Returns the map itself, not a copy, and MapUiStateChannel writes into it directly after
   * copying the model.
   */
  public Map<String, String> getCategoryToSubcategoryMapping() {
    return mCategoryToSubcategoryMapping;
  }

  public Map<String, FilterResponseUiModel> getCategoryToTagsMapping() {
    return mCategoryToTagsMapping;
  }

  public Long getSelectedPoiId() {
    return mSelectedPoiId;
  }

  public void setSelectedPoiId(Long selectedPoiId) {
    mSelectedPoiId = selectedPoiId;
  }

  public String getSelectedCategoryKey() {
    return mSelectedCategoryKey;
  }

  public void setSelectedCategoryKey(String selectedCategoryKey) {
    mSelectedCategoryKey = selectedCategoryKey;
  }

  /**
   * True when the selected category has a subcategory chosen or is the events category. False
   * whenever no category is selected.
   */
  public boolean isFilterButtonVisible() {
    return (mSelectedCategoryKey != null &&
        mCategoryToSubcategoryMapping.get(mSelectedCategoryKey) != null)
        || (mSelectedCategoryKey != null && CategoryUtils.isEventsCategory(mSelectedCategoryKey));
  }

  public String getSelectedSubcategoryKey() {
    return mSelectedCategoryKey != null ?
               mCategoryToSubcategoryMapping.get(mSelectedCategoryKey) :
               null;
  }

  /**
   * Events filters are keyed by the category key and all others by the selected subcategory key,
   * matching putFilterForSelected. Returns null when no subcategory is chosen or no filter is
   * stored for the key.
   */
  public FilterResponseUiModel getSelectedFilterResponseModel() {
    if (CategoryUtils.isEventsCategory(mSelectedCategoryKey)) {
      return mCategoryToTagsMapping.get(mSelectedCategoryKey);
    } else {
      return getSelectedSubcategoryKey() != null ?
                 mCategoryToTagsMapping.get(getSelectedSubcategoryKey()) :
                 null;
    }
  }

  public String getCurrentMode() {
    return mCurrentMode;
  }

  public void setCurrentMode(String currentMode) {
    mCurrentMode = currentMode;
  }

  public FilterResponseUiModel getFavoritesFilterModel() {
    return mFavoritesFilterModel;
  }

  public void setFavoritesFilterModel(
      FilterResponseUiModel favoritesFilterModel) {
    mFavoritesFilterModel = favoritesFilterModel;
  }
}
