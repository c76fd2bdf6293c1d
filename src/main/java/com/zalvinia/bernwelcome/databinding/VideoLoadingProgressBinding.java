/*
 * Wraps the video loading progress layout: a LinearLayout root that holds a ProgressBar and is
 * also exposed as progressIndicator. bind looks up only the ProgressBar and throws if it is
 * absent, so both child fields are set on return.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class VideoLoadingProgressBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ProgressBar progress;

    /**
     * This is the same object as rootView, assigned in bind without a lookup.
     */
    public final LinearLayout progressIndicator;

    private VideoLoadingProgressBinding(LinearLayout rootView, ProgressBar progress,
            LinearLayout progressIndicator) {
        this.rootView = rootView;
        this.progress = progress;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VideoLoadingProgressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static VideoLoadingProgressBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent, and attaching waits for attachToParent, which then
        // needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.video_loading_progress, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static VideoLoadingProgressBinding bind(View rootView) {
        // The id is the platform's android.R.id.progress, not one from the app's R class, so the
        // error message shows a resource name from the android package.
        ProgressBar progress = ViewBindings.findChildViewById(rootView, android.R.id.progress);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(android.R.id.progress)));
        }

        LinearLayout progressIndicator = (LinearLayout) rootView;

        return new VideoLoadingProgressBinding((LinearLayout) rootView, progress,
            progressIndicator);
    }
}
