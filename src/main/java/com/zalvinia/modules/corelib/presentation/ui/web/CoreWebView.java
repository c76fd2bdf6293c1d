package com.zalvinia.modules.corelib.presentation.ui.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for the app's own HTML. Pages get the app's assets as base URL, so the scripts and
 * fonts they name relatively (zoomable.js, spoiler.js, fonts/...) load from there.
 */
public class CoreWebView extends WebView {

    private static final String ASSETS_BASE_URL = "file:///android_asset/";

    public CoreWebView(Context context) {
        super(context);
        init();
    }

    public CoreWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CoreWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The pages' scripts need JavaScript.
        getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Shows a whole HTML document, as HtmlMapper.mapHtml builds it.
     */
    public void loadHtmlDataURL(String html) {
        loadDataWithBaseURL(ASSETS_BASE_URL, html, "text/html", "UTF-8", null);
    }
}
