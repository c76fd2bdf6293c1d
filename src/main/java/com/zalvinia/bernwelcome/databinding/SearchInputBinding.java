/*
 * Binds the search input layout: an EditText, a remove ImageButton and a result-count TextView
 * under a LinearLayout root. inflate creates the tree and hands it to bind. bind looks the three
 * children up in a fixed order and throws on the first one it cannot find, so a returned instance
 * has every field set.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class SearchInputBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EditText searchInputEt;

    public final ImageButton searchInputRemoveBtn;

    public final TextView searchInputResultCountTv;

    private SearchInputBinding(LinearLayout rootView, EditText searchInputEt,
            ImageButton searchInputRemoveBtn, TextView searchInputResultCountTv) {
        this.rootView = rootView;
        this.searchInputEt = searchInputEt;
        this.searchInputRemoveBtn = searchInputRemoveBtn;
        this.searchInputResultCountTv = searchInputResultCountTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchInputBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SearchInputBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. Attachment happens below, and only when
        // attachToParent is true, in which case parent must be non-null.
        View view = layoutInflater.inflate(R.layout.search_input, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SearchInputBinding bind(View rootView) {
        int id;
        // Each failure breaks out with id still set to the failing lookup. For example, if the
        // EditText and remove button are found but the count TextView is not, the message names
        // R.id.search_input_result_count_tv.
        missingId: {
            id = R.id.search_input_et;
            EditText searchInputEt = ViewBindings.findChildViewById(rootView, id);
            if (searchInputEt == null) {
                break missingId;
            }

            id = R.id.search_input_remove_btn;
            ImageButton searchInputRemoveBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchInputRemoveBtn == null) {
                break missingId;
            }

            id = R.id.search_input_result_count_tv;
            TextView searchInputResultCountTv = ViewBindings.findChildViewById(rootView, id);
            if (searchInputResultCountTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even after all three
            // lookups succeed.
            return new SearchInputBinding((LinearLayout) rootView, searchInputEt,
                searchInputRemoveBtn, searchInputResultCountTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
