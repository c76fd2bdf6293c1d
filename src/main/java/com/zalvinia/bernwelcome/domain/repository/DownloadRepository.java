/*
 * Declares download control keyed by a caller-chosen tag, where starting, cancelling and querying
 * each report state as an Observable of DownloadStateModel.
 */
package com.zalvinia.bernwelcome.domain.repository;

import com.zalvinia.bernwelcome.domain.model.DownloadStateModel;

import rx.Observable;

public interface DownloadRepository {

    Observable<DownloadStateModel> startDownload(final String tag, final String link);

    Observable<DownloadStateModel> cancelDownload(final String tag);

    Observable<DownloadStateModel> getDownloadState(final String tag);

}
