package com.zalvinia.modules.corelib.presentation.services.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import javax.inject.Inject;

/**
 * Configuration of Glide library after its initialization
 *
 * If you need to configure Glide you have to create a subclass
 * of this class and override 2 methods, like this example:
 *
 * public class SimpleGlideConfigurator extends GlideConfigurator {
 *
 *      @Override
 *      void applyOptions(Context context, GlideBuilder builder) {
 *          int memoryCacheSize = calculateMemoryCacheSize(context);
 *          int bitmapPoolSize = calculateBitmapPoolSize(context);
 *
 *          LruResourceCache resourceCache = new LruResourceCache(memoryCacheSize);
 *          builder.setMemoryCache(resourceCache);
 *
 *          LruBitmapPool regularBitmapPool = new LruBitmapPool(bitmapPoolSize);
 *          builder.setBitmapPool(regularBitmapPool);
 *
 *          super.applyOptions(context, builder);
 *      }
 *
 *      @Override
 *      void registerComponents(Context context, Glide glide, Registry registry) {
 *          //...
 *          registry.append(InputStream.class, Bitmap.class, new InputStreamBitmapDecoder(context));
 *          registry.prepend(CustomModel.class, Bitmap.class, new CustomImageLoader());
 *          //...
 *          super.registerComponents(context, glide, registry);
 *      }
 * }
 */
public class GlideConfigurator {

    /**
     * With no module binding a subclass, Dagger uses this constructor and both hooks do nothing.
     * The hooks are package-private, so an overriding subclass must sit in this package.
     */
    @Inject
    public GlideConfigurator() {
    }

    /**
     * Called from CoreAppGlideModule.applyOptions before Glide is built. Empty, so Glide's
     * defaults stay.
     */
    void applyOptions(Context context, GlideBuilder builder) {
    }

    /**
     * Called from CoreAppGlideModule.registerComponents with the Registry that Glide will use.
     */
    void registerComponents(Context context,
                            Glide glide,
                            Registry registry) {

    }
}
