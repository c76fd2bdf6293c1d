/*
 * Source tags passed when a flow is opened; ONBOARDING reuses the HOME value, so the two cannot be
 * told apart.
 */
package com.zalvinia.bernwelcome.navigation.custom;

public class Source {

    public static final String TICKETS = "tickets";

    public static final String HOME = "home";

    public static final String ONBOARDING = HOME;
}
