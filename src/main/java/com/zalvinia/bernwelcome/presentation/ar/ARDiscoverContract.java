/*
 * Declares the AR discovery screen's roles: View is what the presenter drives, EventListener takes
 * user and permission events as well as POI list clicks, and EventDelegate passes closing and POI
 * navigation on to another component.
 */
package com.zalvinia.bernwelcome.presentation.ar;

import com.zalvinia.bernwelcome.presentation.ar.pois.PoiListWidget;
import com.zalvinia.bernwelcome.presentation.common.model.CardUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.ErrorUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;

public interface ARDiscoverContract {

    interface View {

        void showError(ErrorUiModel uiModel);
        void updateUi(ArDiscoverUiModel modles);
        void checkPermissions();

    }

    interface EventListener extends PoiListWidget.OnClickListener {

        void onAllowLocationTracking();
        void onDeniedLocationTracking();
        void onCloseClicked();
        void onCategoryChanged(CardUiModel model);
    }

    interface EventDelegate {

        void onCloseArDiscoverClicked();
        void onPoiClicked(PoiItemUiModel model);
        /**
         * Identifies a POI by its id alone, which is how the presenter forwards taps reported by
         * the AR overlay.
         */
        void onPoiIdClicked(long poiId);

    }
}
