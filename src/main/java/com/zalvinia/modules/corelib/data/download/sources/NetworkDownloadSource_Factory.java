/*
 * Dagger factory for NetworkDownloadSource; it holds no state, so create always returns one shared
 * instance, while each get builds a new source with the default client.
 */
package com.zalvinia.modules.corelib.data.download.sources;

import dagger.internal.Factory;

public final class NetworkDownloadSource_Factory implements Factory<NetworkDownloadSource> {

    private static final NetworkDownloadSource_Factory INSTANCE = new NetworkDownloadSource_Factory();

    @Override
    public NetworkDownloadSource get() {
        return newInstance();
    }

    public static NetworkDownloadSource_Factory create() {
        return INSTANCE;
    }

    public static NetworkDownloadSource newInstance() {
        return new NetworkDownloadSource();
    }
}
