/*
 * Glide model loader that turns each GlideUrl into LoadData whose cache key is the URL itself and
 * whose fetcher is a new CoreStreamFetcher sharing this loader's OkHttp client and
 * PreloadInteractor.
 */
package com.zalvinia.modules.corelib.presentation.services.image;

import com.zalvinia.modules.corelib.domain.preload.PreloadInteractor;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class CoreLoader implements ModelLoader<GlideUrl, InputStream> {
    private OkHttpClient mClient;
    private PreloadInteractor mPreloadInteractor;

    public CoreLoader(OkHttpClient client, PreloadInteractor preloadInteractor) {
        mClient = client;
        mPreloadInteractor = preloadInteractor;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        // Width, height and options are ignored, so one URL requested at different sizes shares
        // the same source key and fetch path.
        return new LoadData<>(model, new CoreStreamFetcher(mClient, model, mPreloadInteractor));
    }

    @Override
    public boolean handles(GlideUrl glideUrl) {
        // Every GlideUrl is accepted, so no other loader registered for this pair gets a turn.
        return true;
    }
}
