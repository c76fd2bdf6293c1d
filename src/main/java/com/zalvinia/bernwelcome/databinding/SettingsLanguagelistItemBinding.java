/*
 * Wraps one row of the settings language list: a LinearLayout root around a CheckedTextView for
 * the language name. Either inflate overload produces the row and calls bind. bind throws naming
 * the text view's id if it is absent, so languageNameTv is never null on a returned instance.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class SettingsLanguagelistItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final CheckedTextView languageNameTv;

    private SettingsLanguagelistItemBinding(LinearLayout rootView, CheckedTextView languageNameTv) {
        this.rootView = rootView;
        this.languageNameTv = languageNameTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingsLanguagelistItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SettingsLanguagelistItemBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching is left to attachToParent, which
        // needs a non-null parent when true.
        View view = layoutInflater.inflate(R.layout.settings_languagelist_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SettingsLanguagelistItemBinding bind(View rootView) {
        CheckedTextView languageNameTv = ViewBindings.findChildViewById(rootView, R.id.language_name_tv);
        if (languageNameTv == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(R.id.language_name_tv)));
        }

        // The cast requires the row root to be a LinearLayout; any other type raises
        // ClassCastException.
        return new SettingsLanguagelistItemBinding((LinearLayout) rootView, languageNameTv);
    }
}
