/*
 * Supplies the loading row for the search list. It matches only SearchProgressItemUiModel,
 * inflates a fixed layout and binds nothing, so the row looks the same every time it is shown.
 */
package com.zalvinia.bernwelcome.presentation.search.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.search.model.SearchProgressItemUiModel;

/**
 * Binds the loading indicator row shown while search results are pending.
 */
public class SearchProgressViewBinder
        implements MultiTypeViewBinder<SearchProgressViewBinder.ViewHolder, SearchProgressItemUiModel> {

    @Override
    public boolean isValidModel(Object model) {
        return model instanceof SearchProgressItemUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        View rootView = layoutInflater.inflate(R.layout.item_search_progress, parent, false);
        return new ViewHolder(rootView);
    }

    /**
     * Left empty because nothing from the model is read, so a recycled holder is shown exactly as
     * inflated.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, SearchProgressItemUiModel model) { }

    /**
     * Holds no view references, since no bind step touches child views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(final View itemView) {
            super(itemView);
        }
    }
}
