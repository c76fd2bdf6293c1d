/*
 * A data source that DataHoldManager keeps subscribed through the Completable returned by hold().
 */
package com.zalvinia.bernwelcome.data.common.datahold;

import rx.Completable;

public interface DataHoldNode {

    Completable hold();
}
