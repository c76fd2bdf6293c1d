/*
 * Contract between the event list screen and its logic. View takes the filter state and the flat
 * list of rows to render, and EventListener gathers the UI callbacks of the filter widget, the
 * adapter and the search button. EventDelegate covers the two navigation actions.
 */
package com.zalvinia.bernwelcome.presentation.eventlist;

import com.zalvinia.bernwelcome.presentation.common.model.EventItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorWidget;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterRequestUiModel;

import java.util.List;

public interface EventListContract {
    interface View {
        void setFilterData(FilterRequestUiModel filterRequest);
        void renderEvents(List<DiffEntity> data);
    }

    interface EventListener
            extends FilterSelectorWidget.Listener, EventListAdapter.Listener {
        void onSearchClicked();
    }

    interface EventDelegate {
        void onSearchClicked();

        void onEventClicked(EventItemUiModel model);
    }
}
