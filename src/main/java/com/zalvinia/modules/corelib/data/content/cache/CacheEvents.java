/*
 * Re-exposes the database path announcements of CacheAssetsHelper with consecutive duplicates
 * dropped, and moves both subscription and delivery onto RxJava's io scheduler so subscribers work
 * off the calling thread.
 */
package com.zalvinia.modules.corelib.data.content.cache;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class CacheEvents {

    private final CacheAssetsHelper mCacheAssetsHelper;

    @Inject
    public CacheEvents(CacheAssetsHelper cacheAssetsHelper) {
        mCacheAssetsHelper = cacheAssetsHelper;
    }

    public Observable<String> dirChanged() {
        return mCacheAssetsHelper
                .dirChanged()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
