/*
 * Wraps the settings main layout's LinearLayout root and exposes no child views, so binding only
 * checks and casts the root.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;

public final class SettingsMainBinding implements ViewBinding {

    private final LinearLayout rootView;

    private SettingsMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingsMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SettingsMainBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. With attachToParent true, parent must be
        // non-null.
        View view = layoutInflater.inflate(R.layout.settings_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SettingsMainBinding bind(View rootView) {
        // With no children to look up, a null root is the only failure caught here, reported with
        // the message "rootView". A root that is not a LinearLayout fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SettingsMainBinding((LinearLayout) rootView);
    }
}
