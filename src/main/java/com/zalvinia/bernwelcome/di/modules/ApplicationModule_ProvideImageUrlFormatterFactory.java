/*
 * Supplies an ImageUrlFormatter by resolving an EventCmsImageUrlFormatterImpl through
 * formatterProvider and passing it to ApplicationModule.provideImageUrlFormatter. The module's
 * return value goes through a null check, so a caller of get() sees either a non-null formatter or
 * a NullPointerException.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.modules.corelib.presentation.helpers.image.EventCmsImageUrlFormatterImpl;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideImageUrlFormatterFactory implements Factory<ImageUrlFormatter> {
  /**
   * Module whose provideImageUrlFormatter produces the returned formatter.
   */
  private final ApplicationModule module;

  /**
   * Resolved on every get() to supply the module's argument.
   */
  private final Provider<EventCmsImageUrlFormatterImpl> formatterProvider;

  public ApplicationModule_ProvideImageUrlFormatterFactory(ApplicationModule module,
      Provider<EventCmsImageUrlFormatterImpl> formatterProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ImageUrlFormatter get() {
    return provideImageUrlFormatter(module, formatterProvider.get());
  }

  /**
   * Static alternative to the constructor with identical parameters.
   */
  public static ApplicationModule_ProvideImageUrlFormatterFactory create(ApplicationModule module,
      Provider<EventCmsImageUrlFormatterImpl> formatterProvider) {
    return new ApplicationModule_ProvideImageUrlFormatterFactory(module, formatterProvider);
  }

  /**
   * Shared by get() and direct callers; the null check lives here.
   */
  public static ImageUrlFormatter provideImageUrlFormatter(ApplicationModule instance,
      EventCmsImageUrlFormatterImpl formatter) {
    return Preconditions.checkNotNull(instance.provideImageUrlFormatter(formatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
