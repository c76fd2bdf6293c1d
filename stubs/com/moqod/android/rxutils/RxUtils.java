// Stand-in for the private moqod library (com.moqod.android.rxutils.RxUtils), which no registry serves.
package com.moqod.android.rxutils;

import java.util.IdentityHashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * RxJava helpers: the usual schedulers, and subscriptions held under an owner until it lets them
 * go.
 */
public final class RxUtils {

    private static final Map<Object, CompositeSubscription> sSubscriptions = new IdentityHashMap<>();

    private RxUtils() {
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keeps the subscription under the key until {@link #unsubscribe(Object)} is called for it.
     */
    public static void manage(Object key, Subscription subscription) {
        synchronized (sSubscriptions) {
            CompositeSubscription subscriptions = sSubscriptions.get(key);
            if (subscriptions == null) {
                subscriptions = new CompositeSubscription();
                sSubscriptions.put(key, subscriptions);
            }
            subscriptions.add(subscription);
        }
    }

    /**
     * Unsubscribes everything kept under the key and forgets the key.
     */
    public static void unsubscribe(Object key) {
        CompositeSubscription subscriptions;
        synchronized (sSubscriptions) {
            subscriptions = sSubscriptions.remove(key);
        }
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }
}
