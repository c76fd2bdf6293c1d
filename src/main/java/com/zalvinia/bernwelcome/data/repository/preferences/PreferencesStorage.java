/*
 * Storage contract for the intro flag, per-key hint flags and a visitor flag, which
 * PreferencesRepositoryImpl uses for its intro and hint calls.
 */
package com.zalvinia.bernwelcome.data.repository.preferences;

public interface PreferencesStorage {
	boolean introShown();

	void setIntroShown(boolean isShown);
	void setHintShown(String key, boolean isShown);
	boolean isHintShown(String key);
	void setUserVisitor(boolean isVisitor);
	boolean isUserVisitor();
}
