/*
 * Dagger factory for ArPoiMapper that holds providers for the Context, the PoiUiMapper and the
 * ImageUrlFormatter. get resolves all three and constructs a new mapper on every call. create
 * wraps providers in a new factory, and newInstance builds a mapper directly from ready values.
 */
package com.zalvinia.bernwelcome.presentation.ar;

import android.content.Context;

import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArPoiMapper_Factory implements Factory<ArPoiMapper> {
    /**
     * Kept unresolved until get, so the context and collaborators are fetched only when a mapper
     * is needed.
     */
    private final Provider<Context> contextProvider;

    private final Provider<PoiUiMapper> poiUiMapperProvider;

    private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

    public ArPoiMapper_Factory(
            Provider<Context> contextProvider,
            Provider<PoiUiMapper> poiUiMapperProvider,
            Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
        this.contextProvider = contextProvider;
        this.poiUiMapperProvider = poiUiMapperProvider;
        this.imageUrlFormatterProvider = imageUrlFormatterProvider;
    }

    @Override
    public ArPoiMapper get() {
        // Each call yields a separate mapper with its own empty bitmap cache, and the icon
        // dimensions are read from resources again.
        return newInstance(contextProvider.get(), poiUiMapperProvider.get(), imageUrlFormatterProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same three providers in the same order.
     */
    public static ArPoiMapper_Factory create(
            Provider<Context> contextProvider,
            Provider<PoiUiMapper> poiUiMapperProvider,
            Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
        return new ArPoiMapper_Factory(contextProvider, poiUiMapperProvider, imageUrlFormatterProvider);
    }

    /**
     * Argument order must match the mapper constructor, which reads the icon dimension resources
     * from the context immediately.
     */
    public static ArPoiMapper newInstance(Context context, PoiUiMapper poiUiMapper, ImageUrlFormatter imageUrlFormatter) {
        return new ArPoiMapper(context, poiUiMapper, imageUrlFormatter);
    }
}
