/*
 * Tracks the download state of each URL across two stores. Disk holds the queued, started,
 * completed, idle and error states plus the request params, while memory holds the frequent
 * progress states and the transient canceling states. Start, cancel and idle requests are
 * Completables that do nothing until subscribed; they then call the DownloadManager, which reports
 * back through the listener methods here. Readers combine both stores, with memory winning over
 * disk and an unknown URL reading as IDLE. Request handlers and callbacks all lock on this
 * repository.
 */
package com.zalvinia.modules.corelib.data.download;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.zalvinia.modules.corelib.data.download.storages.disk.DiskDownloadStorage;
import com.zalvinia.modules.corelib.data.download.storages.memory.MemoryDownloadStorage;
import com.zalvinia.modules.corelib.domain.download.DownloadRepository;
import com.zalvinia.modules.corelib.domain.download.model.DownloadModel;
import com.zalvinia.modules.corelib.domain.download.model.DownloadState;
import com.zalvinia.modules.corelib.domain.download.params.DownloadParams;
import com.zalvinia.modules.corelib.utils.Logging;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;

public class DownloadRepositoryImpl implements DownloadRepository, DownloadListener {

    private final DownloadStorage mMemoryStorage;
    private final DownloadStorage mDbStorage;
    private final DownloadManager mDownloadManager;

    @Inject
    DownloadRepositoryImpl(MemoryDownloadStorage memoryStorage,
                           DiskDownloadStorage dbStorage,
                           DownloadManager downloadManager) {
        mMemoryStorage = memoryStorage;
        mDbStorage = dbStorage;
        mDownloadManager = downloadManager;

        // Set in the constructor so the listener is in place before any task is created, because
        // the manager hands the listener to each task when it creates it.
        mDownloadManager.setListener(this);
    }

    @Override
    public Observable<List<DownloadModel>> observeStatesByStates(Collection<DownloadState> states) {
        // Lists every URL that either store holds in the given states. The first combined result
        // passes through take(1) at once, and later results are debounced by 50 ms. For example,
        // events at 0, 10 and 20 ms emit at 0 ms and again at 70 ms. When only one value arrives,
        // distinctUntilChanged drops its debounced copy.
        return Observable.combineLatest(
                mMemoryStorage.observeStateByStates(states),
                mDbStorage.observeStateByStates(states),
                (memoryStates, dbStates) -> {
                    // Memory wins for a URL found in both stores, so live progress or a canceling
                    // state hides the persisted state.
                    Function<String, DownloadModel> provider = downloadUrl -> {
                        if (memoryStates.containsKey(downloadUrl)) {
                            return memoryStates.get(downloadUrl);
                        } else if (dbStates.containsKey(downloadUrl)) {
                            return dbStates.get(downloadUrl);
                        } else {
                            return DownloadModelFactory.idle(downloadUrl);
                        }
                    };

                    Set<String> unionSet = new HashSet<>();
                    unionSet.addAll(memoryStates.keySet());
                    unionSet.addAll(dbStates.keySet());

                    // The order follows the HashSet and can change between emissions.
                    return Stream.of(unionSet).map(provider).toList();
                }
        ).compose(obs -> Observable.merge(obs.take(1), obs.debounce(50, TimeUnit.MILLISECONDS))) // quick start
                .distinctUntilChanged();
    }

    @Override
    public Observable<List<DownloadModel>> observeStatesByUrls(Collection<String> urls) {
        // Returns one model per requested URL, in the order given, with IDLE for any URL that
        // neither store knows. A duplicate URL appears twice in the result.
        return Observable.combineLatest(
                mMemoryStorage.observeStateByUrls(urls),
                mDbStorage.observeStateByUrls(urls),
                (memoryStates, dbStates) -> {
                    Function<String, DownloadModel> provider = downloadUrl -> {
                        if (memoryStates.containsKey(downloadUrl)) {
                            return memoryStates.get(downloadUrl);
                        } else if (dbStates.containsKey(downloadUrl)) {
                            return dbStates.get(downloadUrl);
                        } else {
                            return DownloadModelFactory.idle(downloadUrl);
                        }
                    };

                    return Stream.of(urls).map(provider).toList();
                }
        ).compose(obs -> Observable.merge(obs.take(1), obs.debounce(50, TimeUnit.MILLISECONDS))) // quick start
                .distinctUntilChanged();
    }

    @Override
    public Observable<DownloadModel> observeStateByUrl(String url) {
        // Not debounced: each combined change passes through, filtered only by
        // distinctUntilChanged, once both stores have emitted at least once.
        return Observable.combineLatest(
                mMemoryStorage.observeStateByUrl(url),
                mDbStorage.observeStateByUrl(url),
                (memoryState, dbState) -> {
                    if (memoryState.isPresent()) {
                        return memoryState.get();
                    } else if (dbState.isPresent()) {
                        return dbState.get();
                    } else {
                        return DownloadModelFactory.idle(url);
                    }
                }
        ).distinctUntilChanged();
    }

    @Override
    public Completable startWithParams(Collection<DownloadParams> paramList) {
        // Params start one at a time in collection order, and an exception from one stops the
        // rest.
        return Completable.fromAction(() -> Stream.of(paramList).forEach(this::startInternal));
    }

    @Override
    public Completable startWithParams(DownloadParams params) {
        return Completable.fromAction(() -> startInternal(params));
    }

    @Override
    public Completable start(Collection<String> downloadUrls) {
        return Completable.fromAction(() ->
                Stream.of(downloadUrls).map(DownloadParams::create).forEach(this::startInternal));
    }

    @Override
    public Completable start(String downloadUrl) {
        return Completable.fromAction(() -> startInternal(DownloadParams.create(downloadUrl)));
    }

    @Override
    public Completable cancel(Collection<String> downloadUrls) {
        return Completable.fromAction(() -> Stream.of(downloadUrls).forEach(url -> cancelInternal(DownloadParams.create(url))));
    }

    @Override
    public Completable cancel(String downloadUrl) {
        return Completable.fromAction(() -> cancelInternal(DownloadParams.create(downloadUrl)));
    }

    @Override
    public Completable idle(Collection<String> downloadUrls) {
        return Completable.fromAction(() -> Stream.of(downloadUrls).forEach(this::idleInternal));
    }

    @Override
    public Completable idle(String downloadUrl) {
        return Completable.fromAction(() -> idleInternal(downloadUrl));
    }

    /**
     * Starts only when the disk state is absent, or is neither running nor DOWNLOADED. The memory
     * state is not consulted.
     */
    private synchronized void startInternal(DownloadParams params) {
        DownloadModel model = mDbStorage.getStateByUrl(params.getUrl());
        DownloadState state = model != null ? model.getState() : null;

        if (state == null || (!state.isRunning() && state != DownloadState.DOWNLOADED)) {

            // Stored params win, so a restart reuses the params of the first request for that URL.
            DownloadParams storedParams = mDbStorage.getParamsByUrl(params.getUrl());
            DownloadParams newParams = storedParams != null ? storedParams : params;

            // Only fresh params are written; previously stored params are already persisted.
            if (storedParams == null) {
                mDbStorage.putParams(newParams);
            }

            // The manager calls onDownloadQueued on this same thread and re-enters this lock, so
            // QUEUED is on disk by the time this method returns.
            mDownloadManager.startDownload(newParams);
        }
    }

    private synchronized void cancelInternal(DownloadParams params) {
        // When no task is tracked, the manager derives the directory to delete from these params,
        // so stored params are preferred.
        DownloadParams newParams = mDbStorage.getParamsByUrl(params.getUrl());
        if (newParams == null) {
            newParams = params;
        }

        mDownloadManager.cancelDownload(newParams);
    }

    /**
     * Resets the URL to IDLE on disk and drops its memory state, without cancelling any task or
     * clearing the stored params.
     */
    private synchronized void idleInternal(String downloadUrl) {
        DownloadModel model = DownloadModelFactory.idle(downloadUrl);
        mDbStorage.putState(model);
        mMemoryStorage.clearState(downloadUrl);
    }

    // Listener

    @Override
    public synchronized void onDownloadQueued(String downloadUrl) {
        mDbStorage.putState(DownloadModelFactory.queued(downloadUrl));
    }

    @Override
    public synchronized void onDownloadStarted(String downloadUrl) {
        mDbStorage.putState(DownloadModelFactory.started(downloadUrl));
    }

    @Override
    public synchronized void onDownloadProgressChanged(String downloadUrl, long total, long loaded) {
        // Progress goes only to memory, which keeps frequent updates off disk.
        mMemoryStorage.putState(DownloadModelFactory.progress(downloadUrl, total, loaded));
    }

    @Override
    public synchronized void onDownloadCompleted(String downloadUrl, String filePath, long total, long loaded) {
        // Disk is written before memory is cleared, so observers go from the last progress
        // straight to DOWNLOADED instead of briefly showing the older disk state.
        mDbStorage.putState(DownloadModelFactory.completed(downloadUrl, filePath, total, loaded));
        mMemoryStorage.clearState(downloadUrl);
    }

    @Override
    public synchronized void onDownloadCancelStarted(String downloadUrl) {
        // Held only in memory, where it overrides the disk state until onDownloadCanceled clears
        // it.
        mMemoryStorage.putState(DownloadModelFactory.canceling(downloadUrl));
    }

    @Override
    public synchronized void onDownloadCanceled(String downloadUrl) {
        // Clearing the params means the next start for this URL uses the params it is given.
        mDbStorage.putState(DownloadModelFactory.idle(downloadUrl));
        mMemoryStorage.clearState(downloadUrl);
        mDbStorage.clearParams(downloadUrl);
    }

    @Override
    public synchronized void onDownloadError(String downloadUrl, Throwable t) {
        // The params are kept, so a later start reuses them.
        Logging.e(t);
        mDbStorage.putState(DownloadModelFactory.error(downloadUrl, t));
        mMemoryStorage.clearState(downloadUrl);
    }
}
