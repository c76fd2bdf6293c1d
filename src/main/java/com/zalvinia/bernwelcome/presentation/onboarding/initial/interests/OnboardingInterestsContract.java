/*
 * Pairs the view that renders category lists with the event side, which gets category taps through
 * the adapter's listener interface.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial.interests;

import com.zalvinia.bernwelcome.presentation.onboarding.initial.interests.model.OnboardingCategoryUiModel;

import java.util.List;

public interface OnboardingInterestsContract {

    interface View {

        void renderCategories(List<OnboardingCategoryUiModel> categories);
    }

    interface EventListener extends OnboardingCategoryAdapter.Listener {

    }
}
