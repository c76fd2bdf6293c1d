/*
 * Registers a single binder, under type 1, with the multi-type pager adapter. That binder accepts
 * any String model, builds a PictureView that fills the page, and loads the string into it as an
 * image url on each bind.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeAdapter;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewHolder;
import com.zalvinia.bernwelcome.presentation.common.widget.PictureView;

/**
 * Pager of the POI's images, one image url per page.
 */
public class ImagesPagerAdapter extends PagerMultiTypeAdapter<String> {

    public ImagesPagerAdapter() {
        // Type 1 is the only registered type, so it is the only binder that can accept an item.
        addBinder(1, new ImageBinder());
    }

    static class ImageBinder implements PagerMultiTypeViewBinder<ImageHolder, String> {

        @Override
        public boolean isValidModel(Object model) {
            // Every String is accepted, including an empty one.
            return model instanceof String;
        }

        @Override
        public ImageHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // Built in code, so the inflater is not used.
            PictureView pictureView = new PictureView(parent.getContext());
            // Fills the page in both directions.
            pictureView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ImageHolder(pictureView);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, @NonNull String url) {
            // Each bind loads the url it is given into the holder's view.
            holder.pictureView.loadImage(url, false);
        }

        /**
         * Image pages have no titles.
         */
        @Override
        public CharSequence onTitleRequested(String url) {
            return null;
        }
    }

    static class ImageHolder implements PagerMultiTypeViewHolder {

        /**
         * This view is the whole page that getPageView returns.
         */
        final PictureView pictureView;

        ImageHolder(PictureView pictureView) {
            this.pictureView = pictureView;
        }

        @Override
        public View getPageView() {
            return pictureView;
        }
    }
}
