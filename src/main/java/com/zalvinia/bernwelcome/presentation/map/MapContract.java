/*
 * Defines how the map screen's view and its handlers talk to each other. View supplies inputs (a
 * start signal, the current mode, an initial subcategory, a POI id) and takes rendering commands.
 * EventListener receives category, subcategory and location interactions. EventDelegate receives
 * actions that leave the map or open other content, and MapNavigationDelegate implements it. The
 * constants give the string values for the map mode and the int codes for the location button.
 */
package com.zalvinia.bernwelcome.presentation.map;

import com.zalvinia.bernwelcome.presentation.common.model.CardUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterRequestUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel;
import com.zalvinia.bernwelcome.presentation.map.select_subcategory.SelectSubcategoryUiModel;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

import rx.Observable;

public interface MapContract {

    /**
     * Mode names as plain strings, which matches the String type that View.getCurrentMode returns.
     */
    String MAP_MODE_OVERVIEW = "overview";
    String MAP_MODE_FAVORITES = "favorites";
    String MAP_MODE_NAVIGATION = "navigation";
    String MAP_MODE_DETAILS = "details";

    /**
     * Button state codes that setLocationButtonState takes and onLocationButtonClicked passes
     * back: 0 default, 1 enabled, 2 enabled with direction.
     */
    int LOCATION_BUTTON_STATE_DEFAULT = 0;
    int LOCATION_BUTTON_STATE_ENABLED = 1;
    int LOCATION_BUTTON_STATE_DIRECTION_ENABLED = 2;

    interface View {

        /**
         * An RxJava 1 Observable of Boolean values that callers can subscribe to.
         */
        Observable<Boolean> getStarted();

        String getCurrentMode();

        String getInitSubcategory();

        /**
         * Boxed Long, so the view can give null when no POI id is present.
         */
        Long getPoiId();

        void setFilterButtonVisible(boolean visible);

        void setSelectedIconMarkerVisible(boolean visible);

        void setLocationEnabled(boolean visible);

        void updateCategories(List<CardUiModel> categories);

        void showSubcategorySelectWidget(SelectSubcategoryUiModel uiModel);

        void showCategorySelectWidget(boolean visible);

        void updateMapPois(List<PoiUiModel> uiModels);

        void updatePoiDetails(List<Object> models);

        void setFilter(FilterRequestUiModel requestUiModel, FilterResponseUiModel responseUiModel);

        void zoomToBounds(LatLngBounds bounds);

        void updateCurrentlySelectedMarker(Long poiId);

        void showPoiDetails(PoiUiModel uiModel);

        void showNavigationView(NavigationUiModel navigationUiModel);

        void setLocationButtonState(int state);
    }

    interface EventListener {

        void onCategorySelected(CardUiModel uiModel);

        void onCategoryClicked(CardUiModel uiModel);

        void onSubcategoryKeySelected(String subcategoryKey);

        void onLocationEnabled(boolean enabled);

        void onLocationPermissionRequested();

        void onLocationButtonClicked(int state);
    }

    /**
     * Actions that lead away from the map view itself; MapNavigationDelegate turns them into
     * navigation requests.
     */
    interface EventDelegate {

        void onPoiClicked(PoiItemUiModel uiModel);

        void onEventClicked(EventItemUiModel eventItemUiModel);

        void onEventsClicked();

        void onClose();
    }

}
