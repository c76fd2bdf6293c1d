/*
 * Dagger factory for CacheNodeManager that holds one provider per constructor argument and
 * resolves them only when an instance is requested.
 */
package com.zalvinia.modules.corelib.data.content;

import com.zalvinia.modules.corelib.data.common.cache.CacheNodesCollection;
import com.zalvinia.modules.corelib.data.content.cache.CacheAssetsHelper;
import com.zalvinia.modules.corelib.data.content.cache.ContentCache;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheNodeManager_Factory implements Factory<CacheNodeManager> {
  /**
   * Providers are kept instead of values, so each get() sees whatever they supply at that time.
   */
  private final Provider<ContentCache> contentCacheProvider;

  private final Provider<CacheNodesCollection> cacheNodesCollectionProvider;

  private final Provider<CacheAssetsHelper> cacheAssetsHelperProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CacheNodeManager_Factory(
      Provider<ContentCache> contentCacheProvider,
      Provider<CacheNodesCollection> cacheNodesCollectionProvider,
      Provider<CacheAssetsHelper> cacheAssetsHelperProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.contentCacheProvider = contentCacheProvider;
    this.cacheNodesCollectionProvider = cacheNodesCollectionProvider;
    this.cacheAssetsHelperProvider = cacheAssetsHelperProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public CacheNodeManager get() {
    // Each call asks every provider for a value and constructs a new manager. Because the
    // constructor adds a listener to the CacheAssetsHelper, each instance built here registers
    // another one.
    return new CacheNodeManager(
        contentCacheProvider.get(),
        cacheNodesCollectionProvider.get(),
        cacheAssetsHelperProvider.get(),
        appSettingsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved yet.
   */
  public static CacheNodeManager_Factory create(
      Provider<ContentCache> contentCacheProvider,
      Provider<CacheNodesCollection> cacheNodesCollectionProvider,
      Provider<CacheAssetsHelper> cacheAssetsHelperProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new CacheNodeManager_Factory(
        contentCacheProvider,
        cacheNodesCollectionProvider,
        cacheAssetsHelperProvider,
        appSettingsProvider);
  }

  /** Proxies {@link CacheNodeManager#CacheNodeManager} */
  public static CacheNodeManager newInstance(
      ContentCache contentCache,
      CacheNodesCollection cacheNodesCollection,
      CacheAssetsHelper cacheAssetsHelper,
      AppSettings appSettings) {
    // Builds a manager directly from ready values, with the same listener registration as get().
    return new CacheNodeManager(contentCache, cacheNodesCollection, cacheAssetsHelper, appSettings);
  }
}
