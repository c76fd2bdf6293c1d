/*
 * Shows one web page in a fragment. onCreate injects the tracking handler, and onCreateView
 * inflates the binding. onViewCreated then turns on JavaScript, sets a default WebViewClient and
 * loads the address built by getPlanUrl. onResume reports the screen name each time the fragment
 * comes to the front, and onDestroyView drops the binding, so mBinding is usable only between
 * onCreateView and onDestroyView.
 */
package com.zalvinia.bernwelcome.presentation.routing;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.zalvinia.bernwelcome.databinding.LayoutRoutingPlanBinding;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;

import javax.inject.Inject;

/**
 * Shows the routing plan page in a web view. The page address is the link's data part, with the
 * link's query kept: ticket_routing_plan/https://host/plan?x=1 loads https://host/plan?x=1.
 * Links tapped on the page open in the same view.
 */
public class RoutingPlanWebBrowser extends BaseFragment {

    @Inject
    TrackingHandler mTrackingHandler;

    private LayoutRoutingPlanBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // Injected here, not in onResume, so mTrackingHandler is set before its first use there.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = LayoutRoutingPlanBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.routingPlanWebview.getSettings().setJavaScriptEnabled(true);
        mBinding.routingPlanWebview.setWebViewClient(new WebViewClient());

        String url = getPlanUrl();
        // A null or empty address loads nothing, and the web view stays blank.
        if (!TextUtils.isEmpty(url)) {
            mBinding.routingPlanWebview.loadUrl(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackingHandler.setScreen("routing_plan");
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view tree alive; any later use of
        // mBinding would throw.
        mBinding = null;
        super.onDestroyView();
    }

    private String getPlanUrl() {
        String url = getDataDescriptor();
        String query = getConfigurationDescriptor();
        // The query is appended only when both parts are present: an empty query returns the data
        // part unchanged, and an empty data part is returned as is, which onViewCreated then
        // skips.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(query)) {
            url = url + "?" + query;
        }
        return url;
    }
}
