/*
 * Supplies the top wrapper row that opens a group of nested-list children, the counterpart of the
 * footer binder. It inflates a fixed layout and has no model data to bind.
 */
package com.zalvinia.bernwelcome.presentation.common.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.model.NLChildrenHeaderUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;

public class NLChildrenHeaderViewBinder implements MultiTypeViewBinder<NLChildrenHeaderViewBinder.ViewHolder, NLChildrenHeaderUiModel> {

    @Override
    public boolean isValidModel(Object model) {
        return model instanceof NLChildrenHeaderUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_nested_list_children_wrapper_top, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * No model fields are read, so every NLChildrenHeaderUiModel produces the same row.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, NLChildrenHeaderUiModel model) {

    }

    /**
     * RecyclerView requires a ViewHolder for each item even when no child views are accessed; this
     * one caches none.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
