/*
 * Adapts ActivityModule.provideSponsorOverlayViewModel to a Dagger Factory of ViewModel, so that a
 * SponsorOverlayViewModel can serve as a ViewModel map entry.
 */
package com.zalvinia.bernwelcome.di.modules;

import androidx.lifecycle.ViewModel;

import com.zalvinia.bernwelcome.presentation.sponsor.overlay.SponsorOverlayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSponsorOverlayViewModelFactory implements Factory<ViewModel> {
  private final ActivityModule module;

  private final Provider<SponsorOverlayViewModel> viewModelProvider;

  public ActivityModule_ProvideSponsorOverlayViewModelFactory(ActivityModule module,
      Provider<SponsorOverlayViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Each get() takes a SponsorOverlayViewModel from the provider and returns it as a ViewModel
    // through the module method. Whether that is a new instance depends on the provider passed to
    // create.
    return provideSponsorOverlayViewModel(module, viewModelProvider.get());
  }

  public static ActivityModule_ProvideSponsorOverlayViewModelFactory create(ActivityModule module,
      Provider<SponsorOverlayViewModel> viewModelProvider) {
    return new ActivityModule_ProvideSponsorOverlayViewModelFactory(module, viewModelProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the message instead
   * of returning it.
   */
  public static ViewModel provideSponsorOverlayViewModel(ActivityModule instance,
      SponsorOverlayViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideSponsorOverlayViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
