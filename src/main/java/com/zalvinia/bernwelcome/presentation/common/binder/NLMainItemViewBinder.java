/*
 * Binds the main rows of a nested list: an optional remote icon loaded with Glide, a title with a
 * plus or minus indicator for expandable rows, and a click handler that is removed while the row
 * is disabled. An optional icon padding, fixed at construction, is applied once to each new holder
 * rather than on every bind. Every bind sets each view property in both branches, so a recycled
 * holder carries nothing over from its previous model.
 */
package com.zalvinia.bernwelcome.presentation.common.binder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.model.NLMainItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.bumptech.glide.Glide;

public class NLMainItemViewBinder implements MultiTypeViewBinder<NLMainItemViewBinder.ViewHolder, NLMainItemUiModel> {

    private final Listener mListener;
    /**
     * Null keeps the layout's own icon padding; a value is applied in pixels to all four sides.
     */
    private final Integer mIconPadding;


    public NLMainItemViewBinder(Listener listener) {
       // Delegates with null padding, so the layout's padding is kept.
       this(listener, null);
    }

    public NLMainItemViewBinder(Listener listener, Integer iconPadding) {
        mListener = listener;
        mIconPadding = iconPadding;
    }


    @Override
    public boolean isValidModel(Object model) {
        return model instanceof NLMainItemUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_nested_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // Applied at creation, because the value is the same for every row this binder creates.
        if (mIconPadding != null) {
            viewHolder.iconIv.setPadding(mIconPadding, mIconPadding, mIconPadding, mIconPadding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, NLMainItemUiModel model) {

        // URLUtil.isValidUrl returns false for null or empty strings, so those fall into the else
        // branch.
        if (URLUtil.isValidUrl(model.getIconUrl())) {
            Glide.with(holder.iconIv.getContext())
                .load(model.getIconUrl())
                .into(holder.iconIv);
            holder.iconIv.setVisibility(View.VISIBLE);
        } else {
            // Clearing cancels any pending Glide request for this recycled view, so an earlier
            // load cannot fill the icon after rebinding; setImageResource(0) then removes the
            // drawable.
            Glide.with(holder.iconIv.getContext()).clear(holder.iconIv);
            holder.iconIv.setImageResource(0);
            // Without an icon, isUseIconOffset keeps an empty but visible icon view that still
            // takes its layout space; otherwise GONE removes that space.
            holder.iconIv.setVisibility(model.isUseIconOffset() ? View.VISIBLE : View.GONE);
        }

        Drawable titleRightIcon = getTitleRightIcon(holder.titleTv.getContext(), model);
        holder.titleTv.setText(model.getTitle());
        // The other three sides are null; a null right icon also removes an indicator left from a
        // previous bind.
        holder.titleTv.setCompoundDrawablesWithIntrinsicBounds(null,null, titleRightIcon,null);

        // A disabled row loses its enabled, clickable and listener state and shows at half
        // opacity; the else branch restores all four.
        if (model.isDisabled()) {
            holder.itemView.setEnabled(false);
            holder.itemView.setClickable(false);
            holder.itemView.setAlpha(0.5f);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setEnabled(true);
            holder.itemView.setClickable(true);
            holder.itemView.setAlpha(1.0f);
            holder.itemView.setOnClickListener(v -> mListener.onNLMainItemClicked(model));
        }
    }

    /**
     * Returns null for rows that can't be opened; otherwise minus when open and plus when closed.
     * Example: isOpenable true and isOpened false gives controll_icn_plus.
     */
    public Drawable getTitleRightIcon(Context context, NLMainItemUiModel model) {
        if(!model.isOpenable()) {
            return null;
        }
        return context.getDrawable(model.isOpened() ? R.drawable.controll_icn_minus : R.drawable.controll_icn_plus);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iconIv;
        TextView titleTv;


        public ViewHolder(View itemView) {
            super(itemView);
            iconIv = itemView.findViewById(R.id.item_nested_list_icon_iv);
            titleTv = itemView.findViewById(R.id.item_nested_list_title_tv);
        }
    }

    public interface Listener {
        void onNLMainItemClicked(NLMainItemUiModel item);
    }
}
