/*
 * Finds the dependency-injection component behind an Android Context by removing ContextWrapper
 * layers until it reaches a context that implements HasComponent.
 */
package com.zalvinia.bernwelcome.di;

import android.content.Context;
import android.content.ContextWrapper;

import com.zalvinia.modules.corelib.di.HasComponent;

public class Injector2 {
    public static <C> C getComponent(Context context, Class<C> componentType) {
        if(context instanceof HasComponent) {
            // Class.cast throws ClassCastException when the found component is not of the
            // requested type.
            return componentType.cast(((HasComponent) context).getComponent());
        } else if(context instanceof ContextWrapper) {
            return getComponent(((ContextWrapper) context).getBaseContext(), componentType);
        } else {
            throw new RuntimeException("unknown context " + context.getClass().getCanonicalName());
        }
    }
}
