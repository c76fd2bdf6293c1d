/*
 * Binds a slider item that shows no map. It accepts only a SliderItemUiModel whose isShouldShowMap
 * is false and inflates item_slider_default. On each bind it sets the width mode, an optional
 * icon, the title and the background image, then wires a click that reports the item's link.
 * SliderMapBuilder accepts the opposite flag, so each slider model matches exactly one of the two
 * binders.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.slider.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.model.SliderItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.bumptech.glide.Glide;

public class SliderDefaultBuilder implements MultiTypeViewBinder<SliderDefaultBuilder.ViewHolder, SliderItemUiModel> {

    public interface Listener {
        void onLinkClicked(String link);
    }

    private Listener mListener;

    public SliderDefaultBuilder(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean isValidModel(Object model) {
        // The negated map flag keeps this binder and SliderMapBuilder disjoint; any other object
        // type is rejected.
        return (model instanceof SliderItemUiModel) && !((SliderItemUiModel) model).isShouldShowMap();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_slider_default, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull SliderItemUiModel model) {
        // Switch the root width between match_parent and wrap_content when fullWidth changes
        ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
        // Reads the holder's current width mode, and lp is only written when the model asks for
        // the other one. For example, fullWidth true on a WRAP_CONTENT holder sets MATCH_PARENT,
        // while a match leaves the layout untouched.
        boolean shouldBeFullWidth = lp.width == ViewGroup.LayoutParams.MATCH_PARENT;
        if (model.isFullWidth() != shouldBeFullWidth) {
            lp.width = model.isFullWidth() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            viewHolder.itemView.setLayoutParams(lp);
        }

        // An invalid button URL hides the icon with GONE so it takes no space; a valid one shows
        // the icon and loads that URL with Glide.
        boolean isValidIcon = URLUtil.isValidUrl(model.getButtonUrl());
        if (!isValidIcon) {
            viewHolder.iconIv.setVisibility(View.GONE);
        } else {
            viewHolder.iconIv.setVisibility(View.VISIBLE);
            // Clears the drawable left by an earlier bind so a recycled holder doesn't show the
            // old icon while the new one loads.
            viewHolder.iconIv.setImageResource(0);
            Glide.with(viewHolder.iconIv.getContext())
                    .load(model.getButtonUrl())
                    .into(viewHolder.iconIv);
        }

        viewHolder.titleTv.setText(model.getTitle());

        Glide.with(viewHolder.backgroundIv.getContext())
                .load(model.getBackgroundUrl())
                .into(viewHolder.backgroundIv);

        // Replaced on every bind, so a click reports the link of the model last bound to this
        // holder.
        viewHolder.itemView.setOnClickListener(v -> mListener.onLinkClicked(model.getLink()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconIv;
        TextView titleTv;
        ImageView backgroundIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconIv = itemView.findViewById(R.id.item_slider_icon_iv);
            titleTv = itemView.findViewById(R.id.item_slider_title_tv);
            backgroundIv = itemView.findViewById(R.id.item_slider_background_iv);
        }
    }
}
