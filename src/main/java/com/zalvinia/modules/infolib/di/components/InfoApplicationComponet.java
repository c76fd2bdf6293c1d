package com.zalvinia.modules.infolib.di.components;

/**
 * The info bindings of the application component; InfoItemRepository comes from the core
 * component.
 */
public interface InfoApplicationComponet {
}
