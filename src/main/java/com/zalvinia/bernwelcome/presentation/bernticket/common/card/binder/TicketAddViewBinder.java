/*
 * Binds the card that offers to add a ticket, in both a recycler multi-type adapter and a pager,
 * since it implements both binder interfaces with one view holder. isValidModel selects it for
 * TicketAddUiModel items, onCreateViewHolder inflates the layout and caches the button, and
 * onBindViewHolder wires that button to the listener's search callback.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.common.card.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.bernticket.common.card.model.TicketAddUiModel;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.common.pager.multitype.PagerMultiTypeViewHolder;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;

public class TicketAddViewBinder
        implements MultiTypeViewBinder<TicketAddViewBinder.ViewHolder, TicketAddUiModel>,
        PagerMultiTypeViewBinder<TicketAddViewBinder.ViewHolder, TicketAddUiModel> {

    private Listener mListener;

    public interface Listener {
        void onTicketSearchClicked();
    }

    public TicketAddViewBinder(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean isValidModel(Object item) {
        return item instanceof TicketAddUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and adding the view to
        // it is left to the caller.
        View root = layoutInflater.inflate(R.layout.item_ticket_card_add, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, TicketAddUiModel model) {
        // The model is not read; each bind only sets the button's click to request the ticket
        // search.
        holder.addBtn.setOnClickListener(v -> mListener.onTicketSearchClicked());
    }

    @Override
    public CharSequence onTitleRequested(TicketAddUiModel model) {
        return null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements PagerMultiTypeViewHolder {

        Button addBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            addBtn = itemView.findViewById(R.id.ticket_add_item_btn);
        }

        @Override
        public View getPageView() {
            return itemView;
        }
    }
}
