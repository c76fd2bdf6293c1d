/*
 * Exposes the download state of each url as a stream, drives DownloadManager, and records each
 * listener callback into two stores. Queued, started, completed, canceled (stored as idle) and
 * error go to the database storage, while progress goes only to memory. getDownloadState merges
 * both stores and maps each dto to a DownloadStateModel. The repository registers itself as the
 * manager's listener at construction.
 */
package com.zalvinia.bernwelcome.data.repository.downloader;

import com.zalvinia.bernwelcome.data.repository.downloader.storages.DbDownloadStateStorage;
import com.zalvinia.bernwelcome.data.repository.downloader.storages.MemoryDownloadStateStorage;
import com.zalvinia.bernwelcome.data.storage_impl.dto.DownloadStateDtoFactory;
import com.zalvinia.bernwelcome.domain.model.DownloadStateModel;
import com.zalvinia.bernwelcome.domain.repository.DownloadRepository;

import java.io.File;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;

public class DownloadRepositoryImpl implements DownloadRepository, DownloadListener {

    private final MemoryDownloadStateStorage mMemoryStateStorage;
    private final DbDownloadStateStorage mDbStateStorage;
    private final DownloadManager mDownloadManager;
    private final DownloadStateMapper mDownloadStateMapper;

    @Inject
    DownloadRepositoryImpl(MemoryDownloadStateStorage memoryStateStorage,
                           DbDownloadStateStorage dbStateStorage,
                           DownloadStateMapper downloadStateMapper,
                           DownloadManager downloadManager) {
        mMemoryStateStorage = memoryStateStorage;
        mDbStateStorage = dbStateStorage;
        // Prunes the stored states that are not downloaded before this repository starts receiving
        // callbacks.
        mDbStateStorage.clearNotDownloaded();
        mDownloadStateMapper = downloadStateMapper;
        mDownloadManager = downloadManager;
        // Replaces any listener already set on the manager.
        mDownloadManager.setListener(this);
    }

    @Override
    public Observable<DownloadStateModel> getDownloadState(String url) {
        // Emissions from the two stores interleave as they arrive, and the merged stream ends only
        // when both inner streams end.
        return Observable.merge(mDbStateStorage.get(url), mMemoryStateStorage.get(url))
                         .map(dto -> {
                             // A null dto from either store is shown as an idle state for this
                             // url.
                             if (dto == null) {
                                 return DownloadStateDtoFactory.idle(url);
                             } else {
                                 return dto;
                             }
                         })
                         .map(mDownloadStateMapper::map);
    }

    @Override
    public Observable<DownloadStateModel> startDownload(String url, String filePath) {
        // fromAction runs the manager call on subscription, not when this method is called, and
        // then switches to the state stream. If the returned Observable is never subscribed,
        // nothing starts.
        return Completable.fromAction(() -> mDownloadManager.startDownload(url, filePath))
                          .andThen(getDownloadState(url));
    }

    @Override
    public Observable<DownloadStateModel> cancelDownload(String url) {
        return Completable.fromAction(() -> mDownloadManager.cancelDownload(url))
                          .andThen(getDownloadState(url));
    }

    @Override
    public void onDownloadQueued(String url) {
        // Queued and started are written to the database store, not to memory.
        mDbStateStorage.put(url, DownloadStateDtoFactory.queued(url));
    }

    @Override
    public void onDownloadStarted(String url) {
        mDbStateStorage.put(url, DownloadStateDtoFactory.started(url));
    }

    @Override
    public void onDownloadProgressChanged(String url, long total, long received) {
        // Progress is kept only in memory; completion, cancel and error clear it.
        mMemoryStateStorage.put(url, DownloadStateDtoFactory.progress(url, total, received));
    }

    @Override
    public void onDownloadCompleted(String url, File file) {
        // The url is unregistered first, so it can be started again.
        mDownloadManager.finishDownload(url);
        mDbStateStorage.put(url, DownloadStateDtoFactory.completed(url, file));
        mMemoryStateStorage.clear(url);
    }

    @Override
    public void onDownloadCanceled(String url) {
        // A cancel is stored as idle. The manager entry is already gone when cancelDownload
        // triggers this callback.
        mDbStateStorage.put(url, DownloadStateDtoFactory.idle(url));
        mMemoryStateStorage.clear(url);
    }

    @Override
    public void onDownloadError(String url, Throwable ex) {
        // The stack trace goes to standard error; the stored error state does not carry the cause.
        ex.printStackTrace();
        mDownloadManager.finishDownload(url);
        mDbStateStorage.put(url, DownloadStateDtoFactory.error(url));
        mMemoryStateStorage.clear(url);
    }
}
