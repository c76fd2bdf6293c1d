/*
 * Assembles a PreloadNodeCollection from four preload nodes: on each get() it resolves an
 * InfoImagePreloadNode, an InfoHtmlPreloadNode, a TagImagePreloadNode and a
 * SponsorImagePreloadNode from their providers and passes them to
 * ApplicationModule.providePreloadNodeCollection. The module decides how the nodes form the
 * collection; this class only gathers them and rejects a null result. Parameter order is the same
 * in the constructor, create and the static method, and since the four node types differ, swapping
 * two providers fails to compile rather than misrouting a node.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.presentation.common.preload.InfoImagePreloadNode;
import com.zalvinia.bernwelcome.presentation.common.preload.SponsorImagePreloadNode;
import com.zalvinia.bernwelcome.presentation.common.preload.TagImagePreloadNode;
import com.zalvinia.modules.corelib.presentation.services.preload.PreloadNodeCollection;
import com.zalvinia.modules.corelib.presentation.services.preload.node_impl.InfoHtmlPreloadNode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvidePreloadNodeCollectionFactory implements Factory<PreloadNodeCollection> {
  /**
   * Module whose providePreloadNodeCollection receives all four nodes.
   */
  private final ApplicationModule module;

  private final Provider<InfoImagePreloadNode> infoImageNodeProvider;

  private final Provider<InfoHtmlPreloadNode> infoHtmlNodeProvider;

  private final Provider<TagImagePreloadNode> tagImageNodeProvider;

  private final Provider<SponsorImagePreloadNode> sponsorImageNodeProvider;

  public ApplicationModule_ProvidePreloadNodeCollectionFactory(ApplicationModule module,
      Provider<InfoImagePreloadNode> infoImageNodeProvider,
      Provider<InfoHtmlPreloadNode> infoHtmlNodeProvider,
      Provider<TagImagePreloadNode> tagImageNodeProvider,
      Provider<SponsorImagePreloadNode> sponsorImageNodeProvider) {
    this.module = module;
    this.infoImageNodeProvider = infoImageNodeProvider;
    this.infoHtmlNodeProvider = infoHtmlNodeProvider;
    this.tagImageNodeProvider = tagImageNodeProvider;
    this.sponsorImageNodeProvider = sponsorImageNodeProvider;
  }

  /**
   * Java evaluates arguments left to right, so the four providers are asked in field order: info
   * image, info HTML, tag image, sponsor image; an exception from one stops the later ones and the
   * module call.
   */
  @Override
  public PreloadNodeCollection get() {
    return providePreloadNodeCollection(module, infoImageNodeProvider.get(), infoHtmlNodeProvider.get(), tagImageNodeProvider.get(), sponsorImageNodeProvider.get());
  }

  /**
   * Takes the module and four providers in the constructor's order.
   */
  public static ApplicationModule_ProvidePreloadNodeCollectionFactory create(ApplicationModule module,
      Provider<InfoImagePreloadNode> infoImageNodeProvider,
      Provider<InfoHtmlPreloadNode> infoHtmlNodeProvider,
      Provider<TagImagePreloadNode> tagImageNodeProvider,
      Provider<SponsorImagePreloadNode> sponsorImageNodeProvider) {
    return new ApplicationModule_ProvidePreloadNodeCollectionFactory(module, infoImageNodeProvider, infoHtmlNodeProvider, tagImageNodeProvider, sponsorImageNodeProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null for the
   * collection.
   */
  public static PreloadNodeCollection providePreloadNodeCollection(ApplicationModule instance,
      InfoImagePreloadNode infoImageNode,
      InfoHtmlPreloadNode infoHtmlNode,
      TagImagePreloadNode tagImageNode,
      SponsorImagePreloadNode sponsorImageNode) {
    return Preconditions.checkNotNull(instance.providePreloadNodeCollection(infoImageNode, infoHtmlNode, tagImageNode, sponsorImageNode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
