/*
 * Presenter for the ticket onboarding page. It only forwards the activate-ticket click to the
 * shared onboarding navigation delegate, keeps no state of its own and pushes nothing to its view.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial.ticket;

import com.zalvinia.bernwelcome.presentation.onboarding.initial.OnboardingNavigationDelegate;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;

import javax.inject.Inject;

public class OnboardingTicketPresenter extends BasePresenter<OnboardingTicketContract.View> implements
        OnboardingTicketContract.EventListener {

    private final OnboardingNavigationDelegate mOnboardingNavigationDelegate;

    @Inject
    public OnboardingTicketPresenter(OnboardingNavigationDelegate onboardingNavigationDelegate) {
        mOnboardingNavigationDelegate = onboardingNavigationDelegate;
    }

    /**
     * Adds nothing beyond the base attach, and no subscriptions are started here.
     */
    @Override
    public void attachView(OnboardingTicketContract.View view) {
        super.attachView(view);
    }

    @Override
    public void onActivateTicketClicked() {
        // Works whether or not a view is attached, because only the delegate is used.
        mOnboardingNavigationDelegate.onNavigateToBernTicket();
    }
}
