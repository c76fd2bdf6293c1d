/*
 * Fetches a typed DI component from a Context that implements HasComponent and casts it to the
 * requested type.
 */
package com.zalvinia.modules.corelib.di;

import android.content.Context;

import androidx.annotation.NonNull;

public class Injector {

  public static <C> C getComponent(@NonNull Context context, Class<C> componentType) {
    // Throws ClassCastException if the Context is not a HasComponent or if its component is not of
    // componentType.
    return componentType.cast(((HasComponent) context).getComponent());
  }
}
