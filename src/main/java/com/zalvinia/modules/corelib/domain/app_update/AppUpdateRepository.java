/*
 * Contract for app update data: a single update check, a stream of the last stored update, and a
 * call that clears it.
 */
package com.zalvinia.modules.corelib.domain.app_update;

import com.zalvinia.modules.corelib.domain.app_update.model.AppUpdateModel;
import com.google.common.base.Optional;

import rx.Observable;
import rx.Single;

public interface AppUpdateRepository {
    Single<Optional<AppUpdateModel>> appUpdateCheck();

    Observable<Optional<AppUpdateModel>> observeLastAppUpdate();

    void clearLastAppUpdate();
}
