/*
 * Pairs an empty view contract with the single click callback that the ticket onboarding page
 * reports.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial.ticket;

public interface OnboardingTicketContract {

    interface View {
    }

    interface EventListener {

        void onActivateTicketClicked();
    }
}
