/*
 * Domain entry point for push registration: it reads the push-enabled flag and forwards token,
 * flag and device registration requests to ServicesRepository as they are.
 */
package com.zalvinia.modules.corelib.domain.services;

import com.google.common.base.Optional;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;

public class RegistrationInteractor {
    private final ServicesRepository mServicesRepository;

    @Inject
    public RegistrationInteractor(ServicesRepository servicesRepository) {
        mServicesRepository = servicesRepository;
    }

    public Observable<Boolean> observePushEnabled() {
        return mServicesRepository.observePushEnabled()
                .map(optional -> optional.or(false));
    }

    public Completable updatePushToken(String pushToken) {
        return mServicesRepository.updatePushToken(pushToken);
    }

    public Completable updatePushEnabled(boolean pushEnabled) {
        return mServicesRepository.updatePushEnabled(pushEnabled);
    }

    public Completable registerIfRequired() {
        return mServicesRepository.registerDeviceIfRequired();
    }
}
