/*
 * Defines the filter selector's MVP roles. The dialog implements View, the host widget implements
 * EventDelegate to receive close and apply results, and the presenter implements EventListener to
 * take page clicks and button presses.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter;

import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterRequestUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel;

import java.util.List;

public interface FilterSelectorContract {

    interface View {
        FilterSelectorContract.EventDelegate getEventDelegate();
        void updatePages(List<Object> pageModelList);
    }


    interface EventDelegate {
        void onFilterCloseClicked();
        void onFilterApplyClicked(FilterResponseUiModel response);
    }


    interface EventListener extends FilterSelectorAdapter.Listener {
        void onStateChanged(FilterRequestUiModel request, FilterResponseUiModel response);
        void onCloseClicked();
        void onApplyClicked();
        void onResetClicked();
    }

}
