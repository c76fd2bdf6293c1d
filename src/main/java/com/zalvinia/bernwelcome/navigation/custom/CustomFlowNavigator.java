/*
 * Implemented by CustomFlowActivity; CustomNavigation forwards its link-based navigation, back,
 * finish and source calls through it.
 */
package com.zalvinia.bernwelcome.navigation.custom;

public interface CustomFlowNavigator {

    void resetTo(String link, String title, boolean replace);

    void navigateTo(String link, String title, boolean animation);

    void navigateBack();

    void finishFlow();

    String getSource();
}
