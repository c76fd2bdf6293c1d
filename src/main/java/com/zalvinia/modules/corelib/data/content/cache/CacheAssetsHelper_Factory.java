/*
 * Dagger Factory for CacheAssetsHelper that holds Providers for the Context, AppSettings and
 * CacheVersion and resolves all three on each get().
 */
package com.zalvinia.modules.corelib.data.content.cache;

import android.content.Context;

import com.zalvinia.modules.corelib.domain.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheAssetsHelper_Factory implements Factory<CacheAssetsHelper> {
    private final Provider<Context> contextProvider;

    private final Provider<AppSettings> appSettingsProvider;

    private final Provider<CacheVersion> versionProvider;

    public CacheAssetsHelper_Factory(
            Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider, Provider<CacheVersion> versionProvider) {
        this.contextProvider = contextProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.versionProvider = versionProvider;
    }

    @Override
    public CacheAssetsHelper get() {
        // Each call builds a new helper, which reads the version from the supplied CacheVersion in
        // its constructor.
        return new CacheAssetsHelper(contextProvider.get(), appSettingsProvider.get(), versionProvider.get());
    }

    public static CacheAssetsHelper_Factory create(
            Provider<Context> contextProvider,
            Provider<AppSettings> appSettingsProvider,
            Provider<CacheVersion> versionProvider) {
        // Static wiring helper, equivalent to the constructor.
        return new CacheAssetsHelper_Factory(contextProvider, appSettingsProvider, versionProvider);
    }

    /**
     * Builds a helper directly from ready instances, without Providers.
     */
    public static CacheAssetsHelper newInstance(Context context, AppSettings appSettings, CacheVersion versionProvider) {
        return new CacheAssetsHelper(context, appSettings, versionProvider);
    }
}
