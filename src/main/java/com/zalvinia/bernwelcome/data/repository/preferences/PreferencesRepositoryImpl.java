/*
 * Adapts a PreferencesStorage to the PreferencesRepository interface. Intro and hint flags pass
 * straight through to the storage, while the visitor flag is answered here and never reaches
 * storage.
 */
package com.zalvinia.bernwelcome.data.repository.preferences;

import com.zalvinia.bernwelcome.domain.repository.PreferencesRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreferencesRepositoryImpl implements PreferencesRepository {

	private final PreferencesStorage mPreferencesStorage;

	@Inject
	public PreferencesRepositoryImpl(PreferencesStorage storage) {
		mPreferencesStorage = storage;
	}

	@Override
	public boolean introShown() {
		return mPreferencesStorage.introShown();
	}

	@Override
	public void setIntroShown(boolean isShown) {
		mPreferencesStorage.setIntroShown(isShown);
	}

	@Override
	public void setHintShown(String key, boolean isShown) {
		mPreferencesStorage.setHintShown(key, isShown);

	}

	@Override
	public boolean isHintShown(String key) {
		return mPreferencesStorage.isHintShown(key);
	}

	/**
	 * The argument is discarded, so nothing set here changes what isUserVisitor returns.
	 */
	@Override
	public void setUserVisitor(boolean isVisitor) {
		// do nothing
	}

	@Override
	public boolean isUserVisitor() {
		// always a true
		return true;
	}
}
