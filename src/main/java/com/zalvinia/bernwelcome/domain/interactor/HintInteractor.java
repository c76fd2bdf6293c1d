/*
 * Records which one-time hints have been shown by reading and writing per-key flags in
 * PreferencesRepository. Once setHintShown runs for a key, this class offers no way to clear it.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.repository.PreferencesRepository;

import javax.inject.Inject;

public class HintInteractor {

    private final PreferencesRepository mPreferencesRepository;

    @Inject
    public HintInteractor(PreferencesRepository preferencesRepository) {
        mPreferencesRepository = preferencesRepository;
    }

    public boolean isHintShown(String hintKey) {
        return mPreferencesRepository.isHintShown(hintKey);
    }

    public void setHintShown(String hintKey) {
        mPreferencesRepository.setHintShown(hintKey, true);
    }
}
