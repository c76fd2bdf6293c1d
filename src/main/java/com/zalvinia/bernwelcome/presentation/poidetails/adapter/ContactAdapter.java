/*
 * Shows a POI's contact options (phone, email, reservation) as rows that together look like one
 * rounded card. getItemViewType gives each position a role of single, top, middle or bottom, and
 * onCreateViewHolder turns that role into a background with matching corners. onBindViewHolder
 * sets the title and icon for the ContactType at that position, and a click passes that
 * ContactType to the Listener given at construction.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.poidetails.model.ContactType;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {

    /**
     * Position roles within the group; each maps to one background drawable in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_SINGLE = 0;
    private static final int VIEW_TYPE_TOP = 1;
    private static final int VIEW_TYPE_MIDDLE = 2;
    private static final int VIEW_TYPE_BOTTOM = 3;

    private List<ContactType> mItems = new ArrayList<>();
    private Listener mListener;

    public ContactAdapter(Listener listener) {
        this.mListener = listener;
    }

    /**
     * Stores the given list instance as it is; getItemCount and onBindViewHolder read it directly.
     */
    public void setItems(List<ContactType> items) {
        this.mItems = items;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A lone item gets corners all round; otherwise the first row gets top corners and the
        // last row gets bottom corners. For 3 items: 0 is TOP, 1 is MIDDLE and 2 is BOTTOM; for 2
        // items: TOP, then BOTTOM, with no MIDDLE.
        if (getItemCount() == 1) {
            return VIEW_TYPE_SINGLE;
        } else if (position == 0) {
            return VIEW_TYPE_TOP;
        } else if (position == getItemCount() - 1) {
            return VIEW_TYPE_BOTTOM;
        } else {
            return VIEW_TYPE_MIDDLE;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_contact, parent, false);

        // The background is chosen once per created view, which works because RecyclerView reuses
        // a holder only for positions of the same view type.
        switch (viewType) {
            case VIEW_TYPE_SINGLE:
                view.setBackgroundResource(R.drawable.bg_white_rounded_ripple);
                break;
            case VIEW_TYPE_TOP:
                view.setBackgroundResource(R.drawable.bg_white_top_rounded_ripple);
                break;
            case VIEW_TYPE_MIDDLE:
                view.setBackgroundResource(R.drawable.bg_white_ripple);
                break;
            case VIEW_TYPE_BOTTOM:
                view.setBackgroundResource(R.drawable.bg_white_bottom_rounded_ripple);
                break;
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Held final so the click lambda reports the item bound here; the next bind replaces the
        // listener.
        final ContactType item = mItems.get(position);

        // Set content
        switch (item) {
            case PHONE:
                holder.titleTv.setText(R.string.POI_DETAIL_PHONE_TITLE);
                holder.titleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.phone, 0, 0, 0);
                break;
            case EMAIL:
                holder.titleTv.setText(R.string.POI_DETAIL_EMAIL_TITLE);
                holder.titleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mail, 0, 0, 0);
                break;
            case RESERVATION:
                holder.titleTv.setText(R.string.POI_DETAIL_RESERVE_TITLE);
                holder.titleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.reservation, 0, 0, 0);
                break;
        }

        // Set Click Listener
        holder.itemView.setOnClickListener(view -> mListener.onItemClicked(item));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // The root of item_contact is used as the title view itself, so it must be a TextView
            // or this cast throws.
            titleTv = (TextView) itemView;
        }
    }

    public interface Listener {
        void onItemClicked(ContactType contactType);
    }
}
