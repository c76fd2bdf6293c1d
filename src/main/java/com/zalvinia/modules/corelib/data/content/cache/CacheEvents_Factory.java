/*
 * Dagger Factory for CacheEvents that resolves the CacheAssetsHelper Provider on each get() and
 * wraps the result in a new CacheEvents.
 */
package com.zalvinia.modules.corelib.data.content.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheEvents_Factory implements Factory<CacheEvents> {
    private final Provider<CacheAssetsHelper> cacheAssetsHelperProvider;

    public CacheEvents_Factory(Provider<CacheAssetsHelper> cacheAssetsHelperProvider) {
        this.cacheAssetsHelperProvider = cacheAssetsHelperProvider;
    }

    @Override
    public CacheEvents get() {
        return new CacheEvents(cacheAssetsHelperProvider.get());
    }

    public static CacheEvents_Factory create(Provider<CacheAssetsHelper> cacheAssetsHelperProvider) {
        return new CacheEvents_Factory(cacheAssetsHelperProvider);
    }

    /**
     * Direct construction from an existing helper, without a Provider.
     */
    public static CacheEvents newInstance(CacheAssetsHelper cacheAssetsHelper) {
        return new CacheEvents(cacheAssetsHelper);
    }
}
