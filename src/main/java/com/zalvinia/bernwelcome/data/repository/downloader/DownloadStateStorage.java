/*
 * A per-url store of download state dtos: get streams the state of a url, put sets it, clear
 * removes it, and clearNotDownloaded works across all urls.
 */
package com.zalvinia.bernwelcome.data.repository.downloader;

import com.zalvinia.bernwelcome.data.storage_impl.dto.DownloadStateDto;

import rx.Observable;

public interface DownloadStateStorage {

    Observable<DownloadStateDto> get(String url);

    void put(String url, DownloadStateDto state);

    void clear(String url);

    void clearNotDownloaded();
}
