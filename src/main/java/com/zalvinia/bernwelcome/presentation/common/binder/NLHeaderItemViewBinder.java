/*
 * Renders a title row for a nested-list section and dims it when the model is disabled. The holder
 * caches the title view once. Each bind sets both the text and the alpha, so a recycled row never
 * keeps another model's dimming.
 */
package com.zalvinia.bernwelcome.presentation.common.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.model.NLHeaderItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;

public class NLHeaderItemViewBinder implements MultiTypeViewBinder<NLHeaderItemViewBinder.ViewHolder, NLHeaderItemUiModel> {

    @Override
    public boolean isValidModel(Object model) {
        return model instanceof NLHeaderItemUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_nested_list_header, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, NLHeaderItemUiModel model) {
        holder.titleTv.setText(model.getTitle());
        // Alpha is set in both cases, 0.5 when disabled and 1 otherwise, which restores full
        // opacity after reuse. Only appearance changes; the enabled state and clicks are left
        // untouched.
        holder.itemView.setAlpha(model.isDisabled() ? .5f : 1f);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.item_nested_list_header_title_tv);
        }
    }
}
