/*
 * Defines the two sides of the ticket search screen: the event listener, which also takes host
 * clicks from HostsAdapter, and the view, which renders one complete ScreenUiModel at a time.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.search;

import com.zalvinia.bernwelcome.presentation.bernticket.search.adapter.HostsAdapter;
import com.zalvinia.bernwelcome.presentation.bernticket.search.model.ScreenUiModel;

public interface TicketSearchContract {

    interface EventListener extends HostsAdapter.Listener {
        void onCloseClicked();

        void onNextClicked();

        void onSearchTextChanged(String text);
    }

    interface View {
        void render(ScreenUiModel uiModel);
    }
}
