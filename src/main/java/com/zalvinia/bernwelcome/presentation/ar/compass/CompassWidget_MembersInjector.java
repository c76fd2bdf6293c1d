/*
 * Sets CompassWidget's package-visible mOrientationProvider field. injectMembers asks the Provider
 * for a value on each call and passes it to the static injectMOrientationProvider. That static
 * method can also be called directly with a widget and provider already in hand.
 */
package com.zalvinia.bernwelcome.presentation.ar.compass;

import com.zalvinia.bernwelcome.presentation.ar.sensor.orientationProvider.OrientationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompassWidget_MembersInjector implements MembersInjector<CompassWidget>  {
  private final Provider<OrientationProvider> mOrientationProvider;

  public CompassWidget_MembersInjector(Provider<OrientationProvider> mOrientationProvider) {
    this.mOrientationProvider = mOrientationProvider;
  }

  public static MembersInjector<CompassWidget> create(
      Provider<OrientationProvider> mOrientationProvider) {
    return new CompassWidget_MembersInjector(mOrientationProvider);
  }

  @Override
  public void injectMembers(CompassWidget instance) {
    injectMOrientationProvider(instance, mOrientationProvider.get());
  }

  public static void injectMOrientationProvider(CompassWidget instance,
      OrientationProvider mOrientationProvider) {
    instance.mOrientationProvider = mOrientationProvider;
  }
}
