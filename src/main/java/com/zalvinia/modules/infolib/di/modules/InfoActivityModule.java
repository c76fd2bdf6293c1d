/*
 * Empty Dagger module; including it in a component adds no bindings.
 */
package com.zalvinia.modules.infolib.di.modules;

import dagger.Module;

@Module
public class InfoActivityModule {
}
