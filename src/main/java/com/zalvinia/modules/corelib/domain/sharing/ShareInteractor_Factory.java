/*
 * Builds a new ShareInteractor on each get() call, taking a CoreRestApi from the stored provider
 * at that moment. create() only wraps a provider, and newInstance() builds the interactor straight
 * from a CoreRestApi that is already available.
 */
package com.zalvinia.modules.corelib.domain.sharing;

import com.zalvinia.modules.corelib.data.net.CoreRestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareInteractor_Factory implements Factory<ShareInteractor> {
  private final Provider<CoreRestApi> coreRestApiProvider;

  public ShareInteractor_Factory(Provider<CoreRestApi> coreRestApiProvider) {
    this.coreRestApiProvider = coreRestApiProvider;
  }

  @Override
  public ShareInteractor get() {
    // The provider is asked on every call rather than once in the constructor.
    return new ShareInteractor(coreRestApiProvider.get());
  }

  public static ShareInteractor_Factory create(Provider<CoreRestApi> coreRestApiProvider) {
    return new ShareInteractor_Factory(coreRestApiProvider);
  }

  public static ShareInteractor newInstance(CoreRestApi coreRestApi) {
    return new ShareInteractor(coreRestApi);
  }
}
