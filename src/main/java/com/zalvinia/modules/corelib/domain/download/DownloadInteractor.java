/*
 * Gives callers a single entry point for downloads by passing each call straight to the injected
 * DownloadRepository and returning its Observable or Completable unchanged, so any threading,
 * filtering or error handling comes from the repository. Query methods watch download state by a
 * set of states, by a set of URLs or by one URL; action methods start, cancel or idle downloads,
 * each with an overload for one item and one for a collection.
 */
package com.zalvinia.modules.corelib.domain.download;

import com.zalvinia.modules.corelib.domain.download.model.DownloadModel;
import com.zalvinia.modules.corelib.domain.download.model.DownloadState;
import com.zalvinia.modules.corelib.domain.download.params.DownloadParams;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;

public class DownloadInteractor {

    private final DownloadRepository mRepository;

    /**
     * The repository arrives through the injected constructor and is never replaced, so every
     * method works against the same instance.
     */
    @Inject
    public DownloadInteractor(DownloadRepository repository) {
        mRepository = repository;
    }

    //region Stream^

    public Observable<List<DownloadModel>> getStatesByStates(Collection<DownloadState> states) {
        return mRepository.observeStatesByStates(states);
    }

    public Observable<List<DownloadModel>> getStatesByUrls(Collection<String> urls) {
        return mRepository.observeStatesByUrls(urls);
    }

    public Observable<DownloadModel> getStateByUrl(String url) {
        return mRepository.observeStateByUrl(url);
    }

    //endregion

    //region Actions

    public Completable startWithParams(Collection<DownloadParams> downloadParams) {
        // Unlike start, these overloads take DownloadParams rather than bare URL strings.
        return mRepository.startWithParams(downloadParams);
    }

    public Completable startWithParams(DownloadParams downloadParams) {
        return mRepository.startWithParams(downloadParams);
    }

    public Completable start(Collection<String> urls) {
        return mRepository.start(urls);
    }

    public Completable start(String url) {
        return mRepository.start(url);
    }

    public Completable cancel(Collection<String> urls) {
        return mRepository.cancel(urls);
    }

    public Completable cancel(String url) {
        return mRepository.cancel(url);
    }

    public Completable idle(Collection<String> urls) {
        return mRepository.idle(urls);
    }

    public Completable idle(String url) {
        return mRepository.idle(url);
    }
    //endregion

}
