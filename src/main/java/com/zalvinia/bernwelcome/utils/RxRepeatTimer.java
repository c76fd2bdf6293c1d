/*
 * Emits each upstream item at once and then again at every timestamp that the supplied function
 * returns for it. Because switchMap is used, a new upstream item drops whatever schedule the
 * previous item still had pending.
 */
package com.zalvinia.bernwelcome.utils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * Timer from rx, calling on certain timestamp and then refreshing these timestamps and wait again
 */

public class RxRepeatTimer {

    public static <T> Observable<T> create(Observable<T> observable, Func1<T, List<Long>> updateTimestampsFunc)
    {
        return observable
                .switchMap(item -> {
                    List<Long> timestamps = updateTimestampsFunc.call(item);

                    // With no timestamps, the item is emitted just once.
                    if (timestamps.isEmpty())
                    {
                        return Observable.just(item);
                    }
                    // concatMap subscribes each timer only after the previous one fires, so each
                    // delay is measured from that moment; timestamps of now+1000 and now+5000 emit
                    // the item at 0 s, 1 s and 5 s.
                    return Observable.range(0, timestamps.size())
                            .concatMap(i -> Observable.timer(timestamps.get(i) - System.currentTimeMillis(), TimeUnit.MILLISECONDS))
                            .map(tick -> item)
                            .startWith(item);
                });
    }
}
