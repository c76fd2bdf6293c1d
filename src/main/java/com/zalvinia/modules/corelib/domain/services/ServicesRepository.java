/*
 * Push service contract: observe an optional push-enabled flag, and run token, flag and device
 * registration updates as Completables.
 */
package com.zalvinia.modules.corelib.domain.services;

import com.google.common.base.Optional;

import rx.Completable;
import rx.Observable;

public interface ServicesRepository {
    Observable<Optional<Boolean>> observePushEnabled();

    Completable updatePushToken(String pushToken);

    Completable updatePushEnabled(boolean pushEnabled);

    Completable registerDeviceIfRequired();
}
