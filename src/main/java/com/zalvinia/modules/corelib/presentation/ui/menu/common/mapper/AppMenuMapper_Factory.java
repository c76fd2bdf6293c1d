/*
 * Dagger factory for AppMenuMapper that holds four providers, one per constructor parameter. get()
 * resolves each of them on every call and passes the results in constructor order. create() only
 * stores the providers, and newInstance() calls the constructor with values the caller already
 * has. Nothing is cached here, so any sharing of the mapper comes from the component that uses
 * this factory.
 */
package com.zalvinia.modules.corelib.presentation.ui.menu.common.mapper;

import android.content.Context;

import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.AWLLinksParser;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.ControllerNamesToFragmentsMap;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Unscoped: each get() builds a new mapper from the current providers.
 */
public final class AppMenuMapper_Factory implements Factory<AppMenuMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<AWLLinksParser> linksParserProvider;

  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  private final Provider<ControllerNamesToFragmentsMap> controllerNamesToFragmentsMapProvider;

  public AppMenuMapper_Factory(
      Provider<Context> contextProvider,
      Provider<AWLLinksParser> linksParserProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider,
      Provider<ControllerNamesToFragmentsMap> controllerNamesToFragmentsMapProvider) {
    this.contextProvider = contextProvider;
    this.linksParserProvider = linksParserProvider;
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
    this.controllerNamesToFragmentsMapProvider = controllerNamesToFragmentsMapProvider;
  }

  @Override
  public AppMenuMapper get() {
    // Calls all four providers each time, so a scoped provider returns its shared value while an
    // unscoped one builds a new dependency for each mapper.
    return new AppMenuMapper(
        contextProvider.get(),
        linksParserProvider.get(),
        imageUrlFormatterProvider.get(),
        controllerNamesToFragmentsMapProvider.get());
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public static AppMenuMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<AWLLinksParser> linksParserProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider,
      Provider<ControllerNamesToFragmentsMap> controllerNamesToFragmentsMapProvider) {
    return new AppMenuMapper_Factory(
        contextProvider, linksParserProvider, imageUrlFormatterProvider,
        controllerNamesToFragmentsMapProvider);
  }

  /**
   * Uses no providers; the caller supplies the four values in the constructor's order.
   */
  public static AppMenuMapper newInstance(
      Context context,
      AWLLinksParser linksParser,
      ImageUrlFormatter imageUrlFormatter,
      ControllerNamesToFragmentsMap controllerNamesToFragmentsMap) {
    return new AppMenuMapper(context, linksParser, imageUrlFormatter, controllerNamesToFragmentsMap);
  }
}
