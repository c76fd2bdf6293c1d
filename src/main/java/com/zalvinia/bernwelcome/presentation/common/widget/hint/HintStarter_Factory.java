/*
 * Dagger factory that builds a new HintStarter on each get(), taking the HintInteractor from its
 * provider at that moment.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.hint;

import com.zalvinia.bernwelcome.domain.interactor.HintInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HintStarter_Factory implements Factory<HintStarter> {
  private final Provider<HintInteractor> hintInteractorProvider;

  public HintStarter_Factory(Provider<HintInteractor> hintInteractorProvider) {
    this.hintInteractorProvider = hintInteractorProvider;
  }

  @Override
  public HintStarter get() {  
    // Nothing is cached here, so whether one HintStarter is reused depends on how the component
    // wraps this factory.
    return new HintStarter(hintInteractorProvider.get());
  }

  public static HintStarter_Factory create(Provider<HintInteractor> hintInteractorProvider) {  
    return new HintStarter_Factory(hintInteractorProvider);
  }

  /** Proxies {@link HintStarter#HintStarter(HintInteractor)}. */
  public static HintStarter newInstance(HintInteractor hintInteractor) {  
    // Builds a HintStarter from an interactor the caller already holds, without a provider.
    return new HintStarter(hintInteractor);
  }
}
