/*
 * Keeps every registered data node subscribed while started, so their shared streams stay live
 * between other subscribers. The constructor merges each node's hold() Completable into one;
 * start() subscribes to it on the io scheduler and registers that subscription under this object,
 * and stop() unsubscribes it.
 */
package com.zalvinia.bernwelcome.data.common.datahold;

import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.utils.Logging;
import com.moqod.android.rxutils.RxUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Completable;
import rx.Subscription;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

@Singleton
public class DataHoldManager {

    private final Completable mHoldCompletable;

    @Inject
    public DataHoldManager(DataHoldNodeCollection nodeCollection) {
        final Stream<DataHoldNode> nodes = Stream.of(nodeCollection.getNodes());
        // Completable.merge ends as soon as any node's Completable fails, and start() only logs
        // that error.
        mHoldCompletable = Completable.merge(nodes.map(DataHoldNode::hold).toList());
    }

    public void start() {
        final Subscription subscription =
            mHoldCompletable
                .subscribeOn(Schedulers.io())
                .subscribe(Actions.empty(), Logging::e);
        // The subscription is registered under this manager so that stop() can find and end it.
        RxUtils.manage(this, subscription);
    }

    public void stop() {
        RxUtils.unsubscribe(this);
    }
}
