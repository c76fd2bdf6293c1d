/*
 * Declares boolean flags for the intro, visitor status and per-name hints, read and written
 * synchronously without Rx types.
 */
package com.zalvinia.bernwelcome.domain.repository;

public interface PreferencesRepository {

    boolean introShown();

    void setIntroShown(boolean isShown);

    boolean isUserVisitor();

    void setUserVisitor(boolean isUserVisitor);

    boolean isHintShown(String name);

    void setHintShown(String name, boolean isShown);
}
