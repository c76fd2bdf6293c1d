/*
 * Binder for the top wrapper row of the opening-hours list: only HoursTopWrapperItemUiModel passes
 * isValidModel, the view is inflated from item_hours_top_wrapper, and binding leaves it as
 * inflated.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.poidetails.model.HoursTopWrapperItemUiModel;

public class HoursTopWrapperViewBinder
    implements MultiTypeViewBinder<HoursTopWrapperViewBinder.ViewHolder, HoursTopWrapperItemUiModel> {

    /**
     * Matches a list item to this binder; any other type, or null, returns false.
     */
    @Override
    public boolean isValidModel(Object uiModel) {
        return uiModel instanceof HoursTopWrapperItemUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_hours_top_wrapper, parent, false);
        return new ViewHolder(view);
    }

    /**
     * No model data is shown, so there is nothing to set or reset.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HoursTopWrapperItemUiModel uiModel) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
