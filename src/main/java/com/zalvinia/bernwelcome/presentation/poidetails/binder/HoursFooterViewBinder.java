/*
 * Binder for the closing row of the opening-hours list: isValidModel accepts only
 * HoursFooterItemUiModel, onCreateViewHolder inflates item_hours_footer, and binding changes
 * nothing, so the row stays as inflated.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.poidetails.model.HoursFooterItemUiModel;

public class HoursFooterViewBinder
    implements MultiTypeViewBinder<HoursFooterViewBinder.ViewHolder, HoursFooterItemUiModel> {

    @Override
    public boolean isValidModel(Object uiModel) {
        return uiModel instanceof HoursFooterItemUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the view itself when it lays out the
        // row.
        View view = inflater.inflate(R.layout.item_hours_footer, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Left empty: no field of the model is shown, so a reused holder needs no reset.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HoursFooterItemUiModel uiModel) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
