/*
 * Declares the download operations that DownloadInteractor forwards to: three observe methods that
 * emit DownloadModel snapshots, as a list for a set of states or URLs or singly for one URL, and
 * eight actions returning Completable that start, cancel or move downloads to idle, by URL or by
 * DownloadParams.
 */
package com.zalvinia.modules.corelib.domain.download;

import com.zalvinia.modules.corelib.domain.download.model.DownloadModel;
import com.zalvinia.modules.corelib.domain.download.model.DownloadState;
import com.zalvinia.modules.corelib.domain.download.params.DownloadParams;

import java.util.Collection;
import java.util.List;

import rx.Completable;
import rx.Observable;

public interface DownloadRepository {
    Observable<List<DownloadModel>> observeStatesByStates(Collection<DownloadState> states);

    Observable<List<DownloadModel>> observeStatesByUrls(Collection<String> urls);

    Observable<DownloadModel> observeStateByUrl(String url);

    Completable startWithParams(Collection<DownloadParams> downloadParams);

    Completable startWithParams(DownloadParams downloadParams);

    Completable start(Collection<String> urls);

    Completable start(String url);

    Completable cancel(Collection<String> urls);

    Completable cancel(String url);

    Completable idle(Collection<String> urls);

    Completable idle(String url);
}
