/*
 * Renders a header row that shows a single title. isValidModel claims HeaderTitleUiModel
 * instances, onCreateViewHolder inflates the title layout and caches its text view, and
 * onBindViewHolder copies the model's title into it.
 */
package com.zalvinia.bernwelcome.presentation.common.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.model.HeaderTitleUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;

public class HeaderTitleViewBinder implements MultiTypeViewBinder<HeaderTitleViewBinder.ViewHolder, HeaderTitleUiModel> {

    /**
     * Accepts HeaderTitleUiModel and its subclasses; null gives false, since instanceof is false
     * for null.
     */
    @Override
    public boolean isValidModel(Object model) {
        return model instanceof HeaderTitleUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_header_title, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, HeaderTitleUiModel model) {
        holder.titleTv.setText(model.getTitle());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binds avoid repeated view searches.
            titleTv = itemView.findViewById(R.id.header_title);
        }
    }
}
