/*
 * Binds the settings language list screen: a ListView of languages and a title TextView in a
 * LinearLayout root. The inflate overloads create the tree and call bind. bind checks the ListView
 * first and then the title, and throws with the first id it cannot find.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class SettingsLanguagelistMainBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ListView languagesLv;

    public final TextView titleTv;

    private SettingsLanguagelistMainBinding(LinearLayout rootView, ListView languagesLv,
            TextView titleTv) {
        this.rootView = rootView;
        this.languagesLv = languagesLv;
        this.titleTv = titleTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingsLanguagelistMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SettingsLanguagelistMainBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent shape the root's layout
        // params. addView runs only when attachToParent is true, and then parent must be non-null.
        View view = layoutInflater.inflate(R.layout.settings_languagelist_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SettingsLanguagelistMainBinding bind(View rootView) {
        int id;
        // If the ListView is found but the title is not, id holds R.id.title_tv when the block is
        // left, so the exception names the title.
        missingId: {
            id = R.id.languages_lv;
            ListView languagesLv = ViewBindings.findChildViewById(rootView, id);
            if (languagesLv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new SettingsLanguagelistMainBinding((LinearLayout) rootView, languagesLv,
                titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
