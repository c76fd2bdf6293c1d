/*
 * Domain entry point for preloading that forwards stream opening and preload updates to the
 * injected PreloadRepository without adding logic.
 */
package com.zalvinia.modules.corelib.domain.preload;

import com.zalvinia.modules.corelib.domain.preload.model.PreloadProgressModel;
import com.zalvinia.modules.corelib.domain.preload.model.PreloadRequestModel;

import java.io.InputStream;

import javax.inject.Inject;

import rx.Observable;

public class PreloadInteractor {

    private final PreloadRepository mRepository;

    @Inject
    public PreloadInteractor(PreloadRepository repository) {
        mRepository = repository;
    }

    public InputStream openStream(String url) {
        return mRepository.open(url);
    }

    /**
     * Returns the repository's Observable unchanged, leaving scheduling and subscription to the
     * caller.
     */
    public Observable<PreloadProgressModel> update(PreloadRequestModel requestModel) {
        return mRepository.update(requestModel);
    }
}
