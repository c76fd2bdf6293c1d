/*
 * Dagger Factory for ContentCacheNodeImpl; each get() resolves the Context Provider and constructs
 * a new cache node, which sets up its StorIO provider in its constructor.
 */
package com.zalvinia.modules.corelib.data.content.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentCacheNodeImpl_Factory implements Factory<ContentCacheNodeImpl> {
    private final Provider<Context> contextProvider;

    public ContentCacheNodeImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ContentCacheNodeImpl get() {
        return new ContentCacheNodeImpl(contextProvider.get());
    }

    public static ContentCacheNodeImpl_Factory create(Provider<Context> contextProvider) {
        return new ContentCacheNodeImpl_Factory(contextProvider);
    }

    /**
     * Direct construction from an already resolved Context.
     */
    public static ContentCacheNodeImpl newInstance(Context context) {
        return new ContentCacheNodeImpl(context);
    }
}
