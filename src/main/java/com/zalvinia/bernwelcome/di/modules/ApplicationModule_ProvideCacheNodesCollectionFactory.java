/*
 * Resolves the four cache nodes from their providers on each get() and passes them to the module.
 * The module wraps them in a CacheNodesCollection whose list keeps the argument order. The
 * non-null check guards the module's result. Any reuse comes from the component's scoping, since
 * this class stores only the module and the providers.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.cache_impl.SpecialCacheNode;
import com.zalvinia.bernwelcome.data.storage.general.legacy.GeneralCacheNode;
import com.zalvinia.modules.attachmentslib.data.cache.AttachmentCacheNodeImpl;
import com.zalvinia.modules.corelib.data.common.cache.CacheNodesCollection;
import com.zalvinia.modules.corelib.data.info.cache.InfoItemCacheNodeImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideCacheNodesCollectionFactory implements Factory<CacheNodesCollection> {
  private final ApplicationModule module;

  /**
   * The info node is resolved first and stays first in the module's list.
   */
  private final Provider<InfoItemCacheNodeImpl> infoItemCacheNodeProvider;

  private final Provider<AttachmentCacheNodeImpl> attachmentCacheNodeProvider;

  private final Provider<SpecialCacheNode> specialCacheNodeProvider;

  /**
   * The general node is resolved last and stays last in the module's list.
   */
  private final Provider<GeneralCacheNode> generalCacheNodeProvider;

  public ApplicationModule_ProvideCacheNodesCollectionFactory(ApplicationModule module,
      Provider<InfoItemCacheNodeImpl> infoItemCacheNodeProvider,
      Provider<AttachmentCacheNodeImpl> attachmentCacheNodeProvider,
      Provider<SpecialCacheNode> specialCacheNodeProvider,
      Provider<GeneralCacheNode> generalCacheNodeProvider) {
    this.module = module;
    this.infoItemCacheNodeProvider = infoItemCacheNodeProvider;
    this.attachmentCacheNodeProvider = attachmentCacheNodeProvider;
    this.specialCacheNodeProvider = specialCacheNodeProvider;
    this.generalCacheNodeProvider = generalCacheNodeProvider;
  }

  @Override
  public CacheNodesCollection get() {
    // Arguments are evaluated left to right, so the nodes are created in list order: info,
    // attachment, special, general. Any node whose construction fails stops the ones after it from
    // being created.
    return provideCacheNodesCollection(module, infoItemCacheNodeProvider.get(), attachmentCacheNodeProvider.get(), specialCacheNodeProvider.get(), generalCacheNodeProvider.get());
  }

  public static ApplicationModule_ProvideCacheNodesCollectionFactory create(ApplicationModule module,
      Provider<InfoItemCacheNodeImpl> infoItemCacheNodeProvider,
      Provider<AttachmentCacheNodeImpl> attachmentCacheNodeProvider,
      Provider<SpecialCacheNode> specialCacheNodeProvider,
      Provider<GeneralCacheNode> generalCacheNodeProvider) {
    // Takes the providers, not instances, so nothing is resolved until get() runs.
    return new ApplicationModule_ProvideCacheNodesCollectionFactory(module, infoItemCacheNodeProvider, attachmentCacheNodeProvider, specialCacheNodeProvider, generalCacheNodeProvider);
  }

  public static CacheNodesCollection provideCacheNodesCollection(ApplicationModule instance,
      InfoItemCacheNodeImpl infoItemCacheNode,
      AttachmentCacheNodeImpl attachmentCacheNode,
      SpecialCacheNode specialCacheNode,
      GeneralCacheNode generalCacheNode) {
    // The module returns a lambda, so this check passes whenever the module call completes.
    return Preconditions.checkNotNull(instance.provideCacheNodesCollection(infoItemCacheNode, attachmentCacheNode, specialCacheNode, generalCacheNode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
