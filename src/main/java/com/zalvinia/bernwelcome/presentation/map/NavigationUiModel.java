/*
 * Pairs a route, given as a list of map coordinates, with the POI item it leads to. Both are
 * stored as given and returned without copying.
 */
package com.zalvinia.bernwelcome.presentation.map;

import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class NavigationUiModel {
  private List<LatLng> mPath;
  private PoiItemUiModel mPoiItemUiModel;

  public NavigationUiModel(List<LatLng> path, PoiItemUiModel detailedPoiUiModel) {
    mPath = path;
    mPoiItemUiModel = detailedPoiUiModel;
  }

  public List<LatLng> getPath() {
    return mPath;
  }

  public PoiItemUiModel getDetailedPoiUiModel() {
    return mPoiItemUiModel;
  }
}
