/*
 * Holds the map screen's UI state as one current MapUiStateModel and publishes it through an
 * RxJava 1 BehaviorSubject. Each mutator copies the current model, changes the copy, stores it as
 * current and emits it, so the maps inside a model already sent to subscribers are never written
 * again. The constructor emits an empty model first, so every subscriber receives a value as soon
 * as it subscribes.
 */
package com.zalvinia.bernwelcome.presentation.map;

import com.zalvinia.bernwelcome.presentation.common.utils.CategoryUtils;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class MapUiStateChannel {

  /**
   * BehaviorSubject replays the latest model to each new subscriber, so late observers still get
   * the current state.
   */
  private BehaviorSubject<MapUiStateModel> mMapUiStateModelPublishSubject = BehaviorSubject.create();
  private MapUiStateModel mMapUiStateModel;

  @Inject MapUiStateChannel() {
    mMapUiStateModel = new MapUiStateModel();
    mMapUiStateModelPublishSubject.onNext(mMapUiStateModel);
  }

  public Observable<MapUiStateModel> observeMapUiStateModel() {
    return mMapUiStateModelPublishSubject;
  }

  /**
   * Does nothing while no category is selected. Otherwise it behaves like putCategory for the
   * selected key: with "food" selected, passing "cafes" records food to cafes.
   */
  public void putCategoryForSelected(String subcategoryKey) {
    if (mMapUiStateModel.getSelectedCategoryKey() != null) {
      putCategory(mMapUiStateModel.getSelectedCategoryKey(), subcategoryKey);
    }
  }

  /**
   * A later call with the same categoryKey replaces the earlier subcategory.
   */
  public void putCategory(String categoryKey, String subcategoryKey) {
    mMapUiStateModel = new MapUiStateModel(mMapUiStateModel);
    mMapUiStateModel.getCategoryToSubcategoryMapping().put(categoryKey, subcategoryKey);
    mMapUiStateModelPublishSubject.onNext(mMapUiStateModel);
  }

  public void setSelectedCategoryKey(String categoryKey) {
    mMapUiStateModel = new MapUiStateModel(mMapUiStateModel);
    mMapUiStateModel.setSelectedCategoryKey(categoryKey);
    mMapUiStateModelPublishSubject.onNext(mMapUiStateModel);
  }

  public void setCurrentMode(String mode) {
    mMapUiStateModel = new MapUiStateModel(mMapUiStateModel);
    mMapUiStateModel.setCurrentMode(mode);
    mMapUiStateModelPublishSubject.onNext(mMapUiStateModel);
  }

  /**
   * In "favorites" mode the filter goes into the single favorites slot. Otherwise the events
   * category stores its filter under the category key itself, and any other category stores it
   * under its selected subcategory key. With no subcategory chosen, the call does nothing.
   * getSelectedFilterResponseModel reads filters back using the same keys.
   */
  public void putFilterForSelected(FilterResponseUiModel filterResponse) {
    if (mMapUiStateModel.getCurrentMode() != null && mMapUiStateModel
                                                         .getCurrentMode()
                                                         .equals("favorites")) {
      putFavoritesFilter(filterResponse);
    } else {
      String selectedCategoryKey = mMapUiStateModel.getSelectedCategoryKey();
      String selectedSubcategoryKey = mMapUiStateModel.getSelectedSubcategoryKey();
      if (CategoryUtils.isEventsCategory(selectedCategoryKey)) {
        putFilter(selectedCategoryKey, filterResponse);
      } else if (selectedSubcategoryKey != null) {
        putFilter(selectedSubcategoryKey, filterResponse);
      }
    }
  }

  /**
   * The key may be a category or a subcategory key, and a later filter for the same key replaces
   * the earlier one.
   */
  public void putFilter(String categoryKey, FilterResponseUiModel filterResponse) {
    mMapUiStateModel = new MapUiStateModel(mMapUiStateModel);
    mMapUiStateModel.getCategoryToTagsMapping().put(categoryKey, filterResponse);
    mMapUiStateModelPublishSubject.onNext(mMapUiStateModel);
  }

  public void putFavoritesFilter(FilterResponseUiModel filterResponse) {
    mMapUiStateModel = new MapUiStateModel(mMapUiStateModel);
    mMapUiStateModel.setFavoritesFilterModel(filterResponse);
    mMapUiStateModelPublishSubject.onNext(mMapUiStateModel);
  }
}
