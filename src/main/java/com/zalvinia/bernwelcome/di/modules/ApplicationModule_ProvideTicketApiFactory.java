/*
 * Produces a TicketApi from an ApiWrapper: get() takes the wrapper from apiWrapperProvider, passes
 * it to ApplicationModule.provideTicketApi and returns the result after a null check.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.api.ApiWrapper;
import com.zalvinia.bernwelcome.data.repository.ticket.TicketApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideTicketApiFactory implements Factory<TicketApi> {
  /**
   * Module whose provideTicketApi builds the TicketApi.
   */
  private final ApplicationModule module;

  /**
   * Supplies the ApiWrapper each time get() runs.
   */
  private final Provider<ApiWrapper> apiWrapperProvider;

  public ApplicationModule_ProvideTicketApiFactory(ApplicationModule module,
      Provider<ApiWrapper> apiWrapperProvider) {
    this.module = module;
    this.apiWrapperProvider = apiWrapperProvider;
  }

  @Override
  public TicketApi get() {
    return provideTicketApi(module, apiWrapperProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ApplicationModule_ProvideTicketApiFactory create(ApplicationModule module,
      Provider<ApiWrapper> apiWrapperProvider) {
    return new ApplicationModule_ProvideTicketApiFactory(module, apiWrapperProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static TicketApi provideTicketApi(ApplicationModule instance,
      ApiWrapper apiWrapper) {
    return Preconditions.checkNotNull(instance.provideTicketApi(apiWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
