/*
 * Adapts ActivityModule.provideSponsorDetailsViewModel to a Dagger Factory of ViewModel, so that a
 * SponsorDetailsViewModel can serve as a ViewModel map entry.
 */
package com.zalvinia.bernwelcome.di.modules;

import androidx.lifecycle.ViewModel;

import com.zalvinia.bernwelcome.presentation.sponsor.details.SponsorDetailsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSponsorDetailsViewModelFactory implements Factory<ViewModel> {
  private final ActivityModule module;

  private final Provider<SponsorDetailsViewModel> viewModelProvider;

  public ActivityModule_ProvideSponsorDetailsViewModelFactory(ActivityModule module,
      Provider<SponsorDetailsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Each get() takes a SponsorDetailsViewModel from the provider and returns it upcast through
    // the module method. Whether that is a new instance depends on the provider passed to create.
    return provideSponsorDetailsViewModel(module, viewModelProvider.get());
  }

  public static ActivityModule_ProvideSponsorDetailsViewModelFactory create(ActivityModule module,
      Provider<SponsorDetailsViewModel> viewModelProvider) {
    return new ActivityModule_ProvideSponsorDetailsViewModelFactory(module, viewModelProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the message instead
   * of returning it.
   */
  public static ViewModel provideSponsorDetailsViewModel(ActivityModule instance,
      SponsorDetailsViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideSponsorDetailsViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
