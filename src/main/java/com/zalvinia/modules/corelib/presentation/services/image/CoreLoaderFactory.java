/*
 * Creates CoreLoader instances for Glide. Factories built with the one-argument constructor all
 * share one OkHttpClient kept in a static field and created on first use. Each build call returns
 * a new loader carrying the same client and interactor, and teardown leaves the client open.
 */
package com.zalvinia.modules.corelib.presentation.services.image;

import com.zalvinia.modules.corelib.data.common.network.OkHttpFactory;
import com.zalvinia.modules.corelib.domain.preload.PreloadInteractor;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class CoreLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

    /**
     * Shared by all factories made through the one-argument constructor, so one client serves them
     * all for the life of the process.
     */
    private static volatile OkHttpClient mInternalClient;
    private OkHttpClient mClient;
    private PreloadInteractor mPreloadInteractor;

    public CoreLoaderFactory(PreloadInteractor preloadRepository) {
        this(getInternalClient(), preloadRepository);
    }

    /**
     * Synchronized on the class so that two factories constructed at the same time create only one
     * client; later calls return the stored one.
     */
    private static synchronized OkHttpClient getInternalClient() {
        if (mInternalClient == null) {
            mInternalClient = OkHttpFactory.getClient();
        }
        return mInternalClient;
    }

    /**
     * Constructor for a new Factory that runs requests using given client.
     *
     * @param client client to use to make requests
     */
    public CoreLoaderFactory(OkHttpClient client, PreloadInteractor preloadInteractor) {
        mClient = client;
        mPreloadInteractor = preloadInteractor;
    }

    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
        // Loaders are cheap to create because the client and interactor are passed through rather
        // than built per loader.
        return new CoreLoader(mClient, mPreloadInteractor);
    }

    @Override
    public void teardown() {
        // Do nothing, this instance doesn't own the client.
    }
}
