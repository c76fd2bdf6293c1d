/*
 * Holds typed references into the onboarding pager layout: a ViewPager, a page indicator, and
 * continue and skip buttons under a LinearLayout root. Both inflate overloads end in bind. bind
 * looks up each child by id and either builds the holder or throws naming the first missing view,
 * so a returned instance has every field set.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvinia.bernwelcome.R;
import com.rd.PageIndicatorView;

public final class LayoutOnboardingPagerBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final Button onboardingContinueBtn;

    public final PageIndicatorView onboardingPageIndicatorView;

    public final Button onboardingSkipBtn;

    public final ViewPager onboardingVp;

    private LayoutOnboardingPagerBinding(LinearLayout rootView, Button onboardingContinueBtn,
            PageIndicatorView onboardingPageIndicatorView, Button onboardingSkipBtn,
            ViewPager onboardingVp) {
        this.rootView = rootView;
        this.onboardingContinueBtn = onboardingContinueBtn;
        this.onboardingPageIndicatorView = onboardingPageIndicatorView;
        this.onboardingSkipBtn = onboardingSkipBtn;
        this.onboardingVp = onboardingVp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutOnboardingPagerBinding inflate(LayoutInflater layoutInflater) {
        // Without a parent, the root gets no container layout params and stays detached until the
        // caller adds it.
        return inflate(layoutInflater, null, false);
    }

    public static LayoutOnboardingPagerBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attachment is left to the flag below, so addView runs at most once.
        View view = layoutInflater.inflate(R.layout.layout_onboarding_pager, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutOnboardingPagerBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block and skips the constructor. For example, if
        // the continue button is found but the page indicator is not, id still holds
        // R.id.onboarding_page_indicator_view, and the message names that view.
        missingId: {
            id = R.id.onboarding_continue_btn;
            Button onboardingContinueBtn = ViewBindings.findChildViewById(rootView, id);
            if (onboardingContinueBtn == null) {
                break missingId;
            }

            id = R.id.onboarding_page_indicator_view;
            PageIndicatorView onboardingPageIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (onboardingPageIndicatorView == null) {
                break missingId;
            }

            id = R.id.onboarding_skip_btn;
            Button onboardingSkipBtn = ViewBindings.findChildViewById(rootView, id);
            if (onboardingSkipBtn == null) {
                break missingId;
            }

            id = R.id.onboarding_vp;
            ViewPager onboardingVp = ViewBindings.findChildViewById(rootView, id);
            if (onboardingVp == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout, even when all
            // four children were found.
            return new LayoutOnboardingPagerBinding((LinearLayout) rootView, onboardingContinueBtn,
                onboardingPageIndicatorView, onboardingSkipBtn, onboardingVp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
