/*
 * RecyclerView binder for ImagePageUiModel items: it inflates a full-page image item once per
 * holder and, on each bind, passes the model's url to that item's image view.
 */
package com.zalvinia.bernwelcome.presentation.common.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.databinding.ItemImagePageBinding;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;

/**
 * Shows one image as a full page; used by image pagers built on ViewPager2.
 */
public class ImagePageViewBinder
        implements MultiTypeViewBinder<ImagePageViewBinder.ViewHolder, ImagePageUiModel> {

    @Override
    public boolean isValidModel(Object uiModel) {
        return uiModel instanceof ImagePageUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // False leaves attaching to the RecyclerView, which adds the item view itself.
        return new ViewHolder(ItemImagePageBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ImagePageUiModel uiModel) {
        // Every bind passes the current model's url, so a recycled holder is pointed at its new
        // image.
        holder.binding.image.loadImage(uiModel.getImageUrl(), false);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so each bind reaches the image view without a view lookup.
         */
        final ItemImagePageBinding binding;

        ViewHolder(ItemImagePageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
