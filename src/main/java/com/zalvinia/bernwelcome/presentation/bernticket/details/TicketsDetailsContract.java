/*
 * Contract for the details screen: the view renders a screen model or shows an error, and the
 * listener adds close.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.details;

import com.zalvinia.bernwelcome.presentation.bernticket.details.model.ScreenUiModel;

public interface TicketsDetailsContract {

    interface View {
        void renderData(ScreenUiModel uiModel);
        void showError(String message);
    }

    interface EventListener extends TicketsDetailsAdapter.Listener {
        void onCloseClicked();
    }
}
