package com.zalvinia.modules.corelib.presentation.ui.web;

import android.content.Context;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalvinia.modules.corelib.di.Injector;
import com.zalvinia.modules.corelib.di.components.CoreApplicationComponent;
import com.zalvinia.modules.corelib.domain.preload.PreloadInteractor;

import java.io.InputStream;

import javax.inject.Inject;

/**
 * Serves what a page loads from the preload cache when it is there, so preloaded images show
 * without the network; everything else loads as usual.
 */
public class CoreWebClient extends WebViewClient {

    @Inject
    PreloadInteractor mPreloadInteractor;

    public CoreWebClient(PreloadInteractor preloadInteractor) {
        mPreloadInteractor = preloadInteractor;
    }

    /**
     * For clients made outside Dagger; the interactor is injected from the application's
     * component.
     */
    public CoreWebClient(Context context) {
        Injector.getComponent(context.getApplicationContext(), CoreApplicationComponent.class).inject(this);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // The full URL string is the lookup key, as for images loaded by Glide. A null stream
        // means a cache miss.
        InputStream stream = mPreloadInteractor.openStream(url);
        if (stream == null) {
            return super.shouldInterceptRequest(view, request);
        }
        String mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        return new WebResourceResponse(mimeType, null, stream);
    }
}
