/*
 * Lists the kinds of onboarding page that a page UI model can be tagged with.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial.model;

public enum PageType {
    TICKET,
    INTERESTS,
    AR_DISCOVER,
    INSPIRATION,
    EVENTCALENDAR,
    OVERVIEW,
}
