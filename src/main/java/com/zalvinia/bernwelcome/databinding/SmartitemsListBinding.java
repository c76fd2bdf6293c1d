/*
 * Wraps the smartitems list layout, a LinearLayout root holding one RecyclerView exposed as
 * smartitemsRv. inflate builds the tree and calls bind, which throws naming the RecyclerView's id
 * if it is absent.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class SmartitemsListBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView smartitemsRv;

    private SmartitemsListBinding(LinearLayout rootView, RecyclerView smartitemsRv) {
        this.rootView = rootView;
        this.smartitemsRv = smartitemsRv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SmartitemsListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SmartitemsListBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's layout params. addView follows only when
        // attachToParent is true, and then parent must be non-null.
        View view = layoutInflater.inflate(R.layout.smartitems_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SmartitemsListBinding bind(View rootView) {
        // The single lookup needs no labeled block, so the id is repeated when building the
        // message.
        RecyclerView smartitemsRv = ViewBindings.findChildViewById(rootView, R.id.smartitems_rv);
        if (smartitemsRv == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(R.id.smartitems_rv)));
        }

        // A root that is not a LinearLayout raises ClassCastException here.
        return new SmartitemsListBinding((LinearLayout) rootView, smartitemsRv);
    }
}
