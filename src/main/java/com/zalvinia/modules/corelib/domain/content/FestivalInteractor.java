/*
 * Gives callers the festival data held by ContentRepository, either as a live stream of Optionals
 * or as a single value taken from the stream's first emission.
 */
package com.zalvinia.modules.corelib.domain.content;

import com.zalvinia.modules.corelib.domain.content.model.FestivalModel;
import com.zalvinia.modules.corelib.utils.Rx;
import com.google.common.base.Optional;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;

public class FestivalInteractor {
    private ContentRepository mContentRepository;

    @Inject
    FestivalInteractor(ContentRepository contentRepository) {
        mContentRepository = contentRepository;
    }

    public Observable<Optional<FestivalModel>> observeFestival() {
        return mContentRepository.observeFestival();
    }

    public Single<FestivalModel> getFestival() {
        // Only the first emission counts, and toSingle errors if none arrives before completion.
        // The Optional is then passed to Rx.mapVorE with the "Content is empty" message.
        return mContentRepository.observeFestival()
                .take(1)
                .toSingle()
                .map(festivalModelOptional -> Rx.mapVorE(festivalModelOptional, "Content is empty"));
    }
}
