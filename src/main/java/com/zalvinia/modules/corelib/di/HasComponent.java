package com.zalvinia.modules.corelib.di;

/**
 * Implemented by the application and the activities that hold a Dagger component.
 */
public interface HasComponent<C> {
    C getComponent();
}
