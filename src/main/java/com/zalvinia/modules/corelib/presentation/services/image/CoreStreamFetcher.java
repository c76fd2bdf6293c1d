/*
 * Glide data fetcher that asks the PreloadInteractor for an already stored copy of the URL and
 * hands that stream straight to Glide. Only when no stream comes back does it fall back to the
 * OkHttp network fetch of its superclass. The cache stream is kept in a field so cleanup can close
 * it after the superclass has cleaned up its own network resources.
 */
package com.zalvinia.modules.corelib.presentation.services.image;

import com.zalvinia.modules.corelib.domain.preload.PreloadInteractor;
import com.zalvinia.modules.corelib.utils.Logging;
import com.bumptech.glide.Priority;
import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;

public class CoreStreamFetcher extends OkHttpStreamFetcher {
    private static final String TAG = "CoreStreamFetcher";
    private final GlideUrl mUrl;
    private PreloadInteractor mPreloadInteractor;
    private InputStream mCacheStream;

    public CoreStreamFetcher(OkHttpClient client, GlideUrl url, PreloadInteractor preloadInteractor) {
        super(client, url);
        mUrl = url;
        mPreloadInteractor = preloadInteractor;
    }

    @Override
    public void loadData(Priority priority, final DataFetcher.DataCallback<? super InputStream> callback) {
        final String url = mUrl.toStringUrl();
        // The stream is kept both locally and in mCacheStream so cleanup can close it; a null
        // result means the URL is not in the preload cache.
        final InputStream stream = mCacheStream = mPreloadInteractor.openStream(url);
        if (stream != null) {
            Logging.v(TAG, "The image " + url + " is in the Preload Cache! Loading from the cache ... ");
            // No network call is started on this path.
            callback.onDataReady(stream);
        } else {
            loadDefault(url, priority, callback);
        }
    }

    @Override
    public void cleanup() {
        // The superclass cleans up its network state first; on the cache path it had nothing to
        // fetch.
        super.cleanup();
        if (mCacheStream != null) {
            try {
                mCacheStream.close();
            } catch (IOException e) {
                // Nothing more to do once the stream is gone.
            }
            // Clearing the field makes a second cleanup call a no-op instead of closing the stream
            // twice.
            mCacheStream = null;
        }
    }

    private void loadDefault(final String url, Priority priority, final DataFetcher.DataCallback<? super InputStream> callback) {
        Logging.v(TAG, "The image " + url + " isn't in the Cache! Loading from the network ... ");
        // The OkHttp fetch reports the response body or the failure through the same callback.
        super.loadData(priority, callback);
    }
}
