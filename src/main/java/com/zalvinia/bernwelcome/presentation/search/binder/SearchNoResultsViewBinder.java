/*
 * Renders the row shown when a search yields nothing, copying the model's message text into a
 * single TextView. isValidModel accepts only SearchNoResultsItemUiModel. The holder looks up its
 * TextView once at creation, so each bind just sets text.
 */
package com.zalvinia.bernwelcome.presentation.search.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.search.model.SearchNoResultsItemUiModel;

public class SearchNoResultsViewBinder
        implements MultiTypeViewBinder<SearchNoResultsViewBinder.ViewHolder, SearchNoResultsItemUiModel> {

    @Override
    public boolean isValidModel(Object model) {
        return model instanceof SearchNoResultsItemUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's own params are resolved against it.
        View rootView = layoutInflater.inflate(R.layout.item_search_no_results, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, SearchNoResultsItemUiModel model) {
        viewHolder.messageTv.setText(model.getMessageText());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView messageTv;

        public ViewHolder(final View itemView) {
            super(itemView);
            messageTv = itemView.findViewById(R.id.search_results_not_found_tv);
        }
    }
}
