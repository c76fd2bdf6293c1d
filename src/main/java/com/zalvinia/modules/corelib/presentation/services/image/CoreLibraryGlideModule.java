/*
 * Glide library module that swaps the loader for GlideUrl to InputStream loads for
 * CoreLoaderFactory, so URL image loads check the preload cache before the network. The
 * PreloadInteractor is injected from the application component at registration time because Glide,
 * not the graph, creates the module.
 */
package com.zalvinia.modules.corelib.presentation.services.image;

import android.content.Context;

import com.zalvinia.modules.corelib.di.Injector;
import com.zalvinia.modules.corelib.di.components.CoreApplicationComponent;
import com.zalvinia.modules.corelib.domain.preload.PreloadInteractor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;

import javax.inject.Inject;

public class CoreLibraryGlideModule extends LibraryGlideModule {
    @Inject
    PreloadInteractor mPreloadInteractor;

    @Override
    public void registerComponents(final Context context, final Glide glide, final Registry registry) {
        Injector.getComponent(context, CoreApplicationComponent.class).inject(this);
        // Replace removes the loaders already registered for this model and data pair, so Glide's
        // default network loader no longer serves GlideUrl loads.
        registry.replace(GlideUrl.class, InputStream.class, new CoreLoaderFactory(mPreloadInteractor));
    }
}
