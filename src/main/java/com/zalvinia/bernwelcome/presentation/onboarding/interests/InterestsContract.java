/*
 * The view either renders a whole screen model or closes; the listener adds onSlipClicked and
 * onSaveClicked to the adapter's category callback.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests;

import com.zalvinia.bernwelcome.presentation.onboarding.interests.model.ScreenUiModel;

public interface InterestsContract {

    interface View {
        void render(ScreenUiModel model);

        void close();
    }

    interface EventListener extends InterestsAdapter.Listener {
        void onSlipClicked();

        void onSaveClicked();
    }
}
