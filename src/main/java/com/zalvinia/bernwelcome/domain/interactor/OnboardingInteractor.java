/*
 * Answers and records whether the intro has been shown, handing both the read and the write to the
 * preferences repository.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.repository.PreferencesRepository;

import javax.inject.Inject;

public class OnboardingInteractor {
    private final PreferencesRepository mPreferencesRepository;

    @Inject
    public OnboardingInteractor(PreferencesRepository preferencesRepository) {
        mPreferencesRepository = preferencesRepository;
    }

    public boolean introShown() {
        return mPreferencesRepository.introShown();
    }

    public void setIntroShown() {
        // Only ever stores true, so this class offers no way to clear the flag once it is set.
        mPreferencesRepository.setIntroShown(true);
    }
}
