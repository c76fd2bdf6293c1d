package com.zalvinia.modules.corelib.utils;

import com.google.common.base.Optional;

import java.util.NoSuchElementException;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RxJava helpers for Single chains.
 */
public final class Rx {

    private Rx() {
    }

    /**
     * Returns the value of the optional, or throws an unchecked exception with the given message,
     * so it can be used inside map.
     */
    public static <T> T mapVorE(Optional<T> optional, String errorMessage) {
        if (optional == null || !optional.isPresent()) {
            throw new NoSuchElementException(errorMessage);
        }
        return optional.get();
    }

    /**
     * Subscribes on io and observes on the main thread; a synchronous chain stays on the calling
     * thread.
     */
    public static <T> Single.Transformer<T, T> applySchedulersSingle(boolean synchronous) {
        if (synchronous) {
            return single -> single;
        }
        return single -> single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
