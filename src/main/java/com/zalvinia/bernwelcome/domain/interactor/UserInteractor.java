/*
 * Reads and writes the visitor flag by delegating isVisitor and setIsVisitor directly to
 * PreferencesRepository, so this class adds no logic or state of its own.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.repository.PreferencesRepository;

import javax.inject.Inject;

public class UserInteractor {

    private final PreferencesRepository mPreferencesRepository;

    @Inject
    public UserInteractor(PreferencesRepository preferencesRepository) {
        mPreferencesRepository = preferencesRepository;
    }

    public boolean isVisitor() {
        return mPreferencesRepository.isUserVisitor();
    }

    public void setIsVisitor(boolean isVisitor) {
        mPreferencesRepository.setUserVisitor(isVisitor);
    }
}
