/*
 * Pairs the POI details view with the listener for its user actions. The view supplies the POI id,
 * the sub-category key and the ids to leave out of the relevant list. It receives the details,
 * opening hours, relevant POIs, share progress and errors to show. The listener takes taps from
 * the screen, and also from the opening-hours and relevant-POI adapters, whose listener interfaces
 * it extends.
 */
package com.zalvinia.bernwelcome.presentation.poidetails;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.presentation.poidetails.adapter.OpeningHoursAdapter;
import com.zalvinia.bernwelcome.presentation.poidetails.adapter.RelevantPoisAdapter;
import com.zalvinia.bernwelcome.presentation.poidetails.model.PoiDetailsUiModel;
import com.zalvinia.bernwelcome.presentation.poidetails.model.RelevantDataModel;

import java.util.List;

public interface PoiDetailsContract {

    interface View {

        long getPoiId();

        String getPoiSubCatKey();

        List<Long> getPoiRelevantExcludeIds();

        void renderPoi(PoiDetailsUiModel model);

        void renderHours(List<DiffEntity> openingHours);

        void renderRelevant(RelevantDataModel data);

        /**
         * True while a share is running; false once it ends.
         */
        void updateShare(boolean isSharing);

        void showError(String message);
    }

    interface EventListener extends OpeningHoursAdapter.Listener, RelevantPoisAdapter.Listener {

        void onShareClicked();

        void onInfoLinkClicked(String url);

        /**
         * Carries the desired new state, which the fragment derives as the opposite of the model's
         * current favorite flag.
         */
        void onFavoriteChecked(boolean isChecked);

        void onPhoneClicked(String number);

        void onEmailClicked(String email);

        void onWebsiteClicked(String url);

        void onReservationClicked(String url);

        void onMapClicked(PoiDetailsUiModel poi);
    }
}
