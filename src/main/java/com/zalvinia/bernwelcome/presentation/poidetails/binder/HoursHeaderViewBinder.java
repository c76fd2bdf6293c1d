/*
 * Binder for the tappable header of the opening-hours list. Each bind reads two model values: the
 * collapsed flag picks the card shape and the plus or minus icon, and the nullable open state
 * picks the label, its colour and whether it shows. A tap reports the collapsed flag seen at bind
 * time to the Listener.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.poidetails.model.HoursHeaderItemUiModel;

public class HoursHeaderViewBinder implements MultiTypeViewBinder<HoursHeaderViewBinder.ViewHolder, HoursHeaderItemUiModel> {

    /**
     * Set once in the constructor and called on every header tap.
     */
    private Listener mListener;

    public HoursHeaderViewBinder(Listener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean isValidModel(Object uiModel) {
        return uiModel instanceof HoursHeaderItemUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_hours_header, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The click lambda captures isCollapsed from this bind, so the Listener gets the state that is
     * on screen until the next bind replaces the listener.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HoursHeaderItemUiModel uiModel) {
        // Set Content
        boolean isCollapsed = uiModel.isCollapsed();

        // Set Click Listener
        holder.itemView.setOnClickListener(view -> mListener.onHeaderClicked(isCollapsed));

        // Collapsed, the header is the whole card and rounds every corner; expanded, only its top
        // is rounded so it joins the rows below.
        holder.itemView.setBackgroundResource(isCollapsed ?
            R.drawable.bg_white_rounded_ripple :
            R.drawable.bg_white_top_rounded_ripple);

        holder.openCloseTv.setVisibility(isCollapsed ? View.VISIBLE : View.GONE);
        holder.openCloseIv.setImageResource(isCollapsed ?
            R.drawable.controll_icn_plus :
            R.drawable.controll_icn_minus);

        // Three states: null hides the label but keeps its space (INVISIBLE), true shows the open
        // string in frog_green, and false shows the closed string in scarlet.
        Boolean isOpen = uiModel.getPoiIsOpen();
        if (isOpen == null) {
            holder.openCloseTv.setVisibility(View.INVISIBLE);
        } else {
            holder.openCloseTv.setText(isOpen ?
                R.string.POI_DETAIL_OPENING_HOURS_STATE_NOW_OPEN :
                R.string.POI_DETAIL_OPENING_HOURS_STATE_NOW_CLOSED);
            // A null theme is passed, so the colour is read from resources without applying theme
            // attributes.
            holder.openCloseTv.setTextColor(ResourcesCompat.getColor(holder.itemView.getResources(),
                isOpen ? R.color.frog_green : R.color.scarlet,
                null));
            holder.openCloseTv.setVisibility(View.VISIBLE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView openCloseTv;
        ImageView openCloseIv;

        public ViewHolder(View itemView) {
            super(itemView);

            openCloseTv = itemView.findViewById(R.id.item_hours_header_open_closed_tv);
            openCloseIv = itemView.findViewById(R.id.item_hours_header_open_closed_iv);
        }

    }

    public interface Listener {
        void onHeaderClicked(boolean isCollapsed);
    }
}
