/*
 * Supplies TicketNavigationDelegate instances for Dagger. get asks the activity provider for the
 * current FragmentActivity and passes it to the constructor, so each call builds a new delegate;
 * create and newInstance are static helpers that wrap the two constructors.
 */
package com.zalvinia.bernwelcome.presentation.bernticket;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketNavigationDelegate_Factory implements Factory<TicketNavigationDelegate> {
  private final Provider<FragmentActivity> activityProvider;

  public TicketNavigationDelegate_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TicketNavigationDelegate get() {
    return newInstance(activityProvider.get());
  }

  public static TicketNavigationDelegate_Factory create(Provider<FragmentActivity> activityProvider) {
    return new TicketNavigationDelegate_Factory(activityProvider);
  }

  public static TicketNavigationDelegate newInstance(FragmentActivity activity) {
    return new TicketNavigationDelegate(activity);
  }
}
