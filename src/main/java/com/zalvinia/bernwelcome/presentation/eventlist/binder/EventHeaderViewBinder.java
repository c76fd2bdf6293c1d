/*
 * Binds the section header rows of the event list into a RecyclerView. It inflates the header
 * layout, caches the title view in a holder, and writes the model's title into that view on bind.
 * isValidModel lets the multi-type adapter route only EventHeaderUiModel items to this binder.
 */
package com.zalvinia.bernwelcome.presentation.eventlist.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.eventlist.model.EventHeaderUiModel;

public class EventHeaderViewBinder
        implements MultiTypeViewBinder<EventHeaderViewBinder.ViewHolder, EventHeaderUiModel>{

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_event_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, EventHeaderUiModel model) {
        holder.titleTv.setText(model.getTitle());
    }

    @Override
    public boolean isValidModel(Object model) {
        return model instanceof EventHeaderUiModel;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once here so that each bind only sets text instead of searching the view
            // tree.
            titleTv = itemView.findViewById(R.id.item_event_header_title_tv);
        }
    }

}
