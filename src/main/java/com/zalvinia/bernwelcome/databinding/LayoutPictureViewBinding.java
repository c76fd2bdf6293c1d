/*
 * Binds an image view and a placeholder text view that the layout places directly into a
 * caller-supplied container, so the container itself becomes the root. inflate requires that
 * parent, adds the layout's views to it and then binds the parent. bind throws naming the first id
 * it cannot find.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class LayoutPictureViewBinding implements ViewBinding {

    private final View rootView;

    public final ImageView pictureIv;

    public final TextView picturePlaceholderTv;

    private LayoutPictureViewBinding(View rootView, ImageView pictureIv,
            TextView picturePlaceholderTv) {
        this.rootView = rootView;
        this.pictureIv = pictureIv;
        this.picturePlaceholderTv = picturePlaceholderTv;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutPictureViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is mandatory because it receives the layout's views and is the view that bind
        // then searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null root, so no separate addView follows.
        inflater.inflate(R.layout.layout_picture_view, parent);
        return bind(parent);
    }

    public static LayoutPictureViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.picture_iv;
            ImageView pictureIv = ViewBindings.findChildViewById(rootView, id);
            if (pictureIv == null) {
                break missingId;
            }

            id = R.id.picture_placeholder_tv;
            TextView picturePlaceholderTv = ViewBindings.findChildViewById(rootView, id);
            if (picturePlaceholderTv == null) {
                break missingId;
            }

            // No cast is made, so any View type can serve as the root here.
            return new LayoutPictureViewBinding(rootView, pictureIv, picturePlaceholderTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
