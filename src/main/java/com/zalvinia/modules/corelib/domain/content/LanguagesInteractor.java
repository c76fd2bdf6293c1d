/*
 * Streams the list of available languages by forwarding to the injected ContentRepository, adding
 * no filtering, caching or mapping of its own.
 */
package com.zalvinia.modules.corelib.domain.content;

import com.zalvinia.modules.corelib.domain.content.model.LanguageModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class LanguagesInteractor {
    private final ContentRepository mLanguageRepository;

    @Inject
    protected LanguagesInteractor(ContentRepository languageRepository) {
        mLanguageRepository = languageRepository;
    }

    public Observable<List<LanguageModel>> observeLanguages() {
        return mLanguageRepository.observeLanguages();
    }
}
