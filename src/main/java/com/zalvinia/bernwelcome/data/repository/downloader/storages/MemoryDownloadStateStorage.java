/*
 * Keeps download state only in memory as one hot stream per URL. put pushes a state into that
 * URL's subject, and get returns the same subject, so subscribers see only states put after they
 * subscribe.
 */
package com.zalvinia.bernwelcome.data.repository.downloader.storages;

import com.zalvinia.bernwelcome.data.repository.downloader.DownloadStateStorage;
import com.zalvinia.bernwelcome.data.storage_impl.dto.DownloadStateDto;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class MemoryDownloadStateStorage implements DownloadStateStorage {

    private HashMap<String, Subject<DownloadStateDto, DownloadStateDto>> mDownloadStateCache = new HashMap<>();

    @Inject
    MemoryDownloadStateStorage() {

    }

    @Override
    public Observable<DownloadStateDto> get(String url) {
        return getSubject(url);
    }

    private synchronized Subject<DownloadStateDto, DownloadStateDto> getSubject(String url) {
        Subject<DownloadStateDto, DownloadStateDto> subject = mDownloadStateCache.get(url);
        if (subject == null) {
            // The serialized wrapper lets onNext calls from several threads reach subscribers one
            // at a time.
            subject = new SerializedSubject<>(PublishSubject.create());
            mDownloadStateCache.put(url, subject);
        }
        return subject;
    }

    @Override
    public void put(String url, DownloadStateDto state) {
        getSubject(url).onNext(state);
    }

    @Override
    public synchronized void clear(String url) {
        // Current subscribers keep the removed subject and receive no later puts; the next get or
        // put for this URL starts a new subject.
        mDownloadStateCache.remove(url);
    }

    @Override
    public void clearNotDownloaded() {

    }
}
