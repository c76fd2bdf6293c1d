/*
 * Groups the highlights screen's interfaces. The presenter drives View to show errors, the intro
 * image and the item list, and View also supplies the descriptor. The view reports clicks through
 * EventListener, and EventDelegate handles navigation. The delegate's three methods also appear on
 * the listener, which adds only the favorite click.
 */
package com.zalvinia.bernwelcome.presentation.highlights;

import com.zalvinia.bernwelcome.presentation.common.model.ErrorUiModel;

import java.util.List;

public interface HighlightsContract {

    interface EventDelegate {

        void onSkipClicked();

        /**
         * In the shown delegate, true means leaving the flow the same way as skip, and false means
         * plain back navigation.
         */
        void onCloseClicked(boolean isOnboarding);

        void onPlaybackFinished();

    }

    interface EventListener {

        void onSkipClicked();

        void onCloseClicked(boolean isOnboarding);

        void onPlaybackFinished();

        void onFavoriteButtonClicked(HighlightsItemUiModel model);

    }

    interface View {

        String getDataDescriptor();

        void showError(ErrorUiModel errorUiModel);

        void showInfoItemImage(String uri);

        void showHighlightedList(List<HighlightsItemUiModel> highlightedList);

    }

}
