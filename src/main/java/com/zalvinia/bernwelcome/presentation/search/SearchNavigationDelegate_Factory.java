/*
 * Supplies SearchNavigationDelegate instances to the dependency graph. get pulls the current
 * FragmentActivity from the stored provider and builds a new delegate on every call. The static
 * newInstance builds one from an activity passed in directly, and create wraps a provider in a new
 * factory.
 */
package com.zalvinia.bernwelcome.presentation.search;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchNavigationDelegate_Factory implements Factory<SearchNavigationDelegate> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public SearchNavigationDelegate_Factory(Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public SearchNavigationDelegate get() {
    return new SearchNavigationDelegate(fragmentActivityProvider.get());
  }

  public static SearchNavigationDelegate_Factory create(Provider<FragmentActivity> fragmentActivityProvider) {
    return new SearchNavigationDelegate_Factory(fragmentActivityProvider);
  }

  public static SearchNavigationDelegate newInstance(FragmentActivity fragmentActivity) {
    return new SearchNavigationDelegate(fragmentActivity);
  }
}
