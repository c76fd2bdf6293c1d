/*
 * Binds host entries to list rows. It accepts only HostUiModel items, inflates the host item
 * layout for each new row, writes the host name into the row's title text, and passes row clicks
 * to an optional Listener together with the bound model.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.search.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.bernticket.search.model.HostUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;

public class HostItemViewBinder implements MultiTypeViewBinder<HostItemViewBinder.ViewHolder, HostUiModel> {
    private final Listener mListener;

    public HostItemViewBinder(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean isValidModel(Object item) {
        return item instanceof HostUiModel;
    }

    @Override
    public HostItemViewBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView itself,
        // which adds the row to the parent on its own.
        View view = inflater.inflate(R.layout.item_host, parent, false);
        return new HostItemViewBinder.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HostItemViewBinder.ViewHolder holder, HostUiModel model) {
        holder.titleTv.setText(model.getName());
        // The click listener is replaced on every bind, so a recycled row reports the model it
        // currently shows, not an earlier one.
        holder.itemView.setOnClickListener(v -> {
            // A null listener is allowed, and clicks are then ignored.
            if (mListener != null) {
                mListener.onHostClicked(model);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // The title view is looked up once per holder and reused on every later bind.
            titleTv = itemView.findViewById(R.id.item_search_suggestion_title_tv);
        }
    }

    public interface Listener {
        void onHostClicked(HostUiModel model);
    }
}
