/*
 * Defines the three roles of the favorites screen. The View receives the mapped row list or an
 * error. EventListener is the adapter's combined click listener. EventDelegate turns link, POI and
 * event clicks into navigation.
 */
package com.zalvinia.bernwelcome.presentation.favorites;

import com.zalvinia.bernwelcome.presentation.common.model.ErrorUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.List;

public interface FavoritesContract {

    interface EventListener extends FavoritesAdapter.Listener {

    }

    interface EventDelegate {

        void onLinkClicked(String link);

        void onPoiItemClicked(PoiItemUiModel model);

        void onEventItemClicked(EventItemUiModel model);

    }

    interface View {

        String getDataDescriptor();

        /**
         * An empty list means there are no favorites, and the fragment then shows its empty state.
         */
        void updateUi(List<DiffEntity> data);

        void showError(ErrorUiModel error);

    }

}
