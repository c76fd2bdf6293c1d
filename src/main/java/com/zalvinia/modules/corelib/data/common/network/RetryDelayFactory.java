/*
 * Builds an Rx transformer that logs each error and resubscribes to the source after a growing
 * delay. The error stream it returns never fails or completes, so retries go on without limit.
 */
package com.zalvinia.modules.corelib.data.common.network;

import com.zalvinia.modules.corelib.utils.Logging;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;

public class RetryDelayFactory {
    public static <T> Observable.Transformer<T, T> createDefault() {
        return create(3000, 70000);
    }

    public static <T> Observable.Transformer<T, T> create(long initialDelay, long maxDelay) {
        float delayBase = 1.6f;

        // Created once per create() call and shared by every observable the returned transformer
        // is applied to, so their retry counts mix.
        AtomicInteger retryCount = new AtomicInteger(0);

        // exponential backoff capped at maxDelay; the counter resets on every emitted item
        return observable -> observable.doOnNext(it -> retryCount.set(0))
                                       .doOnError(Logging::e)
                                       .retryWhen(errors -> errors.switchMap(throwable -> {
                                           // With the defaults, retry n waits 3000·1.6^(n−1) ms:
                                           // 3000, 4800, 7680, 12288 and so on. The eighth, about
                                           // 80530, is the first one capped to 70000.
                                           long delay = (long) (initialDelay * Math.pow(delayBase, retryCount.incrementAndGet() - 1));
                                           if (delay > maxDelay) {
                                               delay = maxDelay;
                                           }

                                           return Observable.timer(delay, TimeUnit.MILLISECONDS);
                                       }));
    }
}
