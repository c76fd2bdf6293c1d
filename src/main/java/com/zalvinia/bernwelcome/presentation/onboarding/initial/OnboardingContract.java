/*
 * Defines the two-way contract between the onboarding screen and its presenter. View is what the
 * presenter drives (setup dialog, pager rendering, paging), and EventListener takes user actions,
 * including the setup dialog's callbacks through OnboardingSetupDialog.Listener.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial;

import com.zalvinia.bernwelcome.presentation.onboarding.initial.model.OnboardingPageUiModel;

import java.util.List;

public interface OnboardingContract {

    interface View {
        void showSetupRequest();
        void renderPager(List<OnboardingPageUiModel> uiModels);
        boolean isLastPage();
        void showNextPage();
    }

    interface EventListener extends OnboardingSetupDialog.Listener {

        void onUserTypeSelected(boolean isVisitor);

        void onContinueClicked();

        void onSkipClicked();

    }

}
