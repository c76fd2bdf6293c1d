/*
 * Gives callers the current content as a stream or as a one-shot value, and runs content updates
 * through ContentRepository. update reports true when the repository returned nothing or returned
 * the same version that was passed in.
 */
package com.zalvinia.modules.corelib.domain.content;

import com.zalvinia.modules.corelib.domain.content.model.ContentModel;
import com.zalvinia.modules.corelib.utils.Rx;
import com.google.common.base.Optional;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;

public class ContentInteractor {
    private final ContentRepository mContentRepository;

    @Inject
    protected ContentInteractor(ContentRepository contentRepository) {
        mContentRepository = contentRepository;
    }

    public Observable<Optional<ContentModel>> observeContent() {
        return mContentRepository.observeContent();
    }

    public Single<ContentModel> getContent() {
        // Only the first emission is used, and toSingle signals an error if the stream completes
        // without one. The Optional is then handed to Rx.mapVorE along with the "Content is empty"
        // message.
        return mContentRepository.observeContent()
                .take(1)
                .toSingle()
                .map(contentModelOptional -> Rx.mapVorE(contentModelOptional, "Content is empty"));
    }

    public Single<Boolean> update(Long version) {
        // A null version is treated as 0, so the repository and the comparison below both see 0.
        if (version == null) version = 0L;
        // Copied into an effectively final local, because the lambda below cannot capture the
        // reassigned parameter.
        long oldVersion = version;
        // True when the result is absent or carries the requested version. For example, asking
        // with 5 and getting version 5 gives true, while version 6 or a null version gives false.
        return mContentRepository.updateContent(version)
                .map(contentModelOptional -> !contentModelOptional.isPresent() || (contentModelOptional.get().getVersion() != null && oldVersion == contentModelOptional.get().getVersion()));
    }
}
