/*
 * Binds the card for TicketEmptyUiModel items in both recycler and pager multi-type adapters. It
 * inflates its own layout, shows or hides the card header according to the model, and turns a tap
 * anywhere on the card into the listener's ticket-search callback.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.common.card.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.bernticket.common.card.model.TicketEmptyUiModel;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewHolder;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;

public class TicketEmptyViewBinder
        implements MultiTypeViewBinder<TicketEmptyViewBinder.ViewHolder, TicketEmptyUiModel>,
        PagerMultiTypeViewBinder<TicketEmptyViewBinder.ViewHolder, TicketEmptyUiModel> {

    private Listener mListener;

    /**
     * Declared separately from the add-card listener but with the same callback, so one host class
     * can implement both with a single method.
     */
    public interface Listener {
        void onTicketSearchClicked();
    }

    public TicketEmptyViewBinder(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean isValidModel(Object item) {
        return item instanceof TicketEmptyUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        View root = layoutInflater.inflate(R.layout.item_ticket_card_empty, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, TicketEmptyUiModel model) {
        // Only the header visibility depends on the model; GONE removes the header from layout
        // rather than just hiding it.
        holder.headerContainer.setVisibility(model.isHeaderShow() ? View.VISIBLE : View.GONE);
        // The click is set on the root view, so the whole card acts as the search button.
        holder.itemView.setOnClickListener(view -> mListener.onTicketSearchClicked());
    }

    @Override
    public CharSequence onTitleRequested(TicketEmptyUiModel model) {
        return null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements PagerMultiTypeViewHolder {

        View headerContainer;

        public ViewHolder(View itemView) {
            super(itemView);

            headerContainer = itemView.findViewById(R.id.ticket_item_header);
        }

        @Override
        public View getPageView() {
            return itemView;
        }
    }
}
