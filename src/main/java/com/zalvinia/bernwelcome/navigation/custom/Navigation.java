/*
 * Navigation calls a screen can make without knowing whether its activity supports in-flow
 * navigation; isAvailable reports that.
 */
package com.zalvinia.bernwelcome.navigation.custom;

public interface Navigation {

    boolean isAvailable();

    void navigate(String link, boolean animation);

    void navigate(String link, String title, boolean animation);

    void back();
}
