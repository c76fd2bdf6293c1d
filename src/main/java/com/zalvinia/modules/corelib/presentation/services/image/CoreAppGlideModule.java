/*
 * Glide application module that forwards both configuration hooks to an injected
 * GlideConfigurator. Manifest parsing is turned off, so modules declared in the manifest are not
 * picked up. Glide creates this object, not the injection graph, so mGlideConfigurator stays null
 * until a hook injects it through the application component found from the context.
 */
package com.zalvinia.modules.corelib.presentation.services.image;

import android.content.Context;

import com.zalvinia.modules.corelib.di.Injector;
import com.zalvinia.modules.corelib.di.components.CoreApplicationComponent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CoreAppGlideModule extends AppGlideModule{
    @Inject
    GlideConfigurator mGlideConfigurator;

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(final Context context, final GlideBuilder builder) {
        // Each hook injects before using the field, so neither relies on the other having run
        // first; every injection reassigns the field.
        Injector.getComponent(context, CoreApplicationComponent.class).inject(this);
        mGlideConfigurator.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(final Context context, final Glide glide, final Registry registry) {
        Injector.getComponent(context, CoreApplicationComponent.class).inject(this);
        mGlideConfigurator.registerComponents(context, glide, registry);
    }
}
