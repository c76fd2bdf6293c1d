/*
 * Exposes app update operations by forwarding to an injected AppUpdateRepository: a one-shot
 * update check, a stream of the last stored update, and a way to clear it.
 */
package com.zalvinia.modules.corelib.domain.app_update;

import com.zalvinia.modules.corelib.domain.app_update.model.AppUpdateModel;
import com.google.common.base.Optional;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.Single;

public class AppUpdateInteractor {
    private final AppUpdateRepository mAppUpdateRepository;

    @Inject
    public AppUpdateInteractor(AppUpdateRepository appUpdateRepository) {
        mAppUpdateRepository = appUpdateRepository;
    }

    public Single<Optional<AppUpdateModel>> checkUpdate() {
        return mAppUpdateRepository.appUpdateCheck();
    }

    public Observable<Optional<AppUpdateModel>> getLastAppUpdate() {
        return mAppUpdateRepository.observeLastAppUpdate();
    }

    public Completable clearLastAppUpdate() {
        // fromAction defers the repository call until subscription and repeats it for each
        // subscriber, so nothing is cleared if the Completable is never subscribed.
        return Completable.fromAction(mAppUpdateRepository::clearLastAppUpdate);
    }
}
