/*
 * Routes link taps from a WebView to a listener instead of letting the WebView load them. A caller
 * registers a Listener with setListener. After that, every URL load the WebView asks about is
 * handed to onLinkClicked and suppressed. With no listener set, loading proceeds normally. The
 * PreloadInteractor is only passed through to CoreWebClient.
 */
package com.zalvinia.bernwelcome.presentation.common;

import android.webkit.WebView;

import com.zalvinia.modules.corelib.domain.preload.PreloadInteractor;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebClient;

import javax.inject.Inject;

public class BernWebviewClient extends CoreWebClient {

    /**
     * Stays null until setListener is called; that null is the switch between intercepting links
     * and normal loading.
     */
    private Listener mListener;

    @Inject
    public BernWebviewClient(PreloadInteractor preloadProvider) {
        super(preloadProvider);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from navigating, so the listener becomes fully
        // responsible for the URL. Returning false leaves the WebView to load it itself.
        if (mListener != null) {
            mListener.onLinkClicked(url);
            return true;
        }
        return false;
    }

    public interface Listener {

        void onLinkClicked(String link);
    }
}
