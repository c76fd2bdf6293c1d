/*
 * Finds every download whose state is neither IDLE nor DOWNLOADED and hands their URLs, oldest
 * timestamp first, to one DownloadInteractor operation: idle, cancel or start. All three public
 * methods share getNotFinishedUrls and the state set fixed in the constructor. Each call is
 * fire-and-forget: the work subscribes on the IO scheduler, completion is observed on the main
 * thread and ignored, and any error is only logged.
 */
package com.zalvinia.modules.corelib.presentation.services.download;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.domain.download.DownloadInteractor;
import com.zalvinia.modules.corelib.domain.download.model.DownloadModel;
import com.zalvinia.modules.corelib.domain.download.model.DownloadState;
import com.zalvinia.modules.corelib.utils.Logging;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class DownloadActions {
    private final DownloadInteractor mInteractor;
    private final Set<DownloadState> mStates;

    @Inject
    public DownloadActions(final DownloadInteractor interactor) {
        mInteractor = interactor;
        // Holds every DownloadState except IDLE and DOWNLOADED, so a state added to the enum later
        // counts as unfinished with no change here.
        mStates = Stream.of(DownloadState.values())
                        .filter(state -> !DownloadState.IDLE.equals(state) && !DownloadState.DOWNLOADED.equals(state))
                        .collect(Collectors.toSet());
    }

    public void idleNotFinished() {
        // The interactor receives the whole ordered URL list in one call, not one URL at a time.
        getNotFinishedUrls()
            .flatMapCompletable(mInteractor::idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Actions.empty(), Logging::e);
    }

    public void cancelNotFinished() {
        getNotFinishedUrls()
            .flatMapCompletable(mInteractor::cancel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Actions.empty(), Logging::e);
    }

    public void restartNotFinished() {
        getNotFinishedUrls()
            .flatMapCompletable(mInteractor::start)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Actions.empty(), Logging::e);
    }

    private Single<List<String>> getNotFinishedUrls() {
        // Only the first emitted list is used, and toSingle fails if the source completes without
        // emitting, which ends at Logging.e. Sorting is ascending, so timestamps 30, 10, 20 yield
        // URLs in the order 10, 20, 30.
        return mInteractor
                .getStatesByStates(mStates)
                .take(1)
                .map(list -> Stream.of(list)
                                  .sortBy(DownloadModel::getTimestamp)
                                  .map(DownloadModel::getUrl)
                                  .collect(Collectors.toList())
                ).toSingle();
    }
}
