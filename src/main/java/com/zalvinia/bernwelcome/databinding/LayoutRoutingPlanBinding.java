/*
 * Wraps the routing plan layout, a LinearLayout root holding one WebView, and exposes the WebView
 * as a typed field. inflate builds the view tree and passes it to bind, which throws naming the
 * WebView's id if the WebView is absent.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class LayoutRoutingPlanBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final WebView routingPlanWebview;

    private LayoutRoutingPlanBinding(LinearLayout rootView, WebView routingPlanWebview) {
        this.rootView = rootView;
        this.routingPlanWebview = routingPlanWebview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutRoutingPlanBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutRoutingPlanBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's layout params, and the flag decides whether addView
        // follows. A true flag with a null parent throws NullPointerException.
        View view = layoutInflater.inflate(R.layout.layout_routing_plan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutRoutingPlanBinding bind(View rootView) {
        // With a single child, no id variable or labeled block is needed, so the id is repeated in
        // the message below.
        WebView routingPlanWebview = ViewBindings.findChildViewById(rootView, R.id.routing_plan_webview);
        if (routingPlanWebview == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(R.id.routing_plan_webview)));
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new LayoutRoutingPlanBinding((LinearLayout) rootView, routingPlanWebview);
    }
}
