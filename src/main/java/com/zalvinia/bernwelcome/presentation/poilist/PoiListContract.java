/*
 * Declares three roles for the list screen: View renders data, EventListener receives user and
 * lifecycle events, and EventDelegate performs navigation. EventListener extends both the adapter
 * and filter widget listener interfaces, so one object can serve both.
 */
package com.zalvinia.bernwelcome.presentation.poilist;

import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorWidget;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterRequestUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel;

import java.util.List;

public interface PoiListContract {

    interface View {

        String getSubCategoryKey();

        void renderPoiList(final List<DiffEntity> poiUiModels);

        void setScreenTitle(String title);

        void setFilterData(FilterRequestUiModel searchRequest);

        /**
         * The two overloads differ only by argument type, so a null argument needs a cast to pick
         * one.
         */
        void setFilterData(FilterResponseUiModel searchResponse);
    }

    interface EventListener extends PoiListAdapter.Listener, FilterSelectorWidget.Listener {

        void onStart();

        void onMapClicked();
    }

    interface EventDelegate {

        void onMapClicked(final String subCategoryKey);

        void onPoiItemClicked(final PoiItemUiModel poiItemUiModel);
    }
}
