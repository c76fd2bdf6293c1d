/*
 * Binds the child rows of a nested list: each row shows a title and an optional badge, and reports
 * taps to the listener given at construction. The holder caches both text views. Every bind resets
 * the badge's visibility and replaces the click listener, because a recycled holder still carries
 * the previous row's state.
 */
package com.zalvinia.bernwelcome.presentation.common.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.model.NLChildItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;

public class NLChildItemViewBinder implements MultiTypeViewBinder<NLChildItemViewBinder.ViewHolder, NLChildItemUiModel> {

    /**
     * Receives tap events; set once in the constructor.
     */
    private final Listener mListener;

    public NLChildItemViewBinder(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean isValidModel(Object model) {
        return model instanceof NLChildItemUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_nested_list_child, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, NLChildItemUiModel model) {
        holder.titleTv.setText(model.getTitle());
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the badge; the
        // else branch sets VISIBLE again because a recycled holder may have hidden it earlier.
        if(TextUtils.isEmpty(model.getBadge())) {
            holder.badgeTv.setVisibility(View.GONE);
        } else {
            holder.badgeTv.setText(model.getBadge());
            holder.badgeTv.setVisibility(View.VISIBLE);
        }
        // The lambda captures this bind's model, so a recycled view reports the item it currently
        // shows.
        holder.itemView.setOnClickListener(v -> mListener.onNLChildItemClicked(model));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;
        TextView badgeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.item_nested_list_child_title_tv);
            badgeTv = itemView.findViewById(R.id.item_nested_list_child_badge_tv);
        }
    }

    public interface Listener {
        void onNLChildItemClicked(NLChildItemUiModel item);
    }
}
