/*
 * Renders the heading above the search suggestions, setting its text from the model's title. It
 * accepts only SearchSuggestionsHeaderItemUiModel and creates no click handlers, so the row is
 * display-only.
 */
package com.zalvinia.bernwelcome.presentation.search.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.search.model.SearchSuggestionsHeaderItemUiModel;

public class SearchSuggestionsHeaderViewBinder
        implements MultiTypeViewBinder<SearchSuggestionsHeaderViewBinder.ViewHolder, SearchSuggestionsHeaderItemUiModel> {

    @Override
    public boolean isValidModel(Object model) {
        return model instanceof SearchSuggestionsHeaderItemUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // Inflated with attachToRoot false so RecyclerView can add the row itself; parent is given
        // only for layout parameters.
        View rootView = layoutInflater.inflate(R.layout.item_search_suggestions_header, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, SearchSuggestionsHeaderItemUiModel model) {
        viewHolder.titleTv.setText(model.getTitleText());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Looked up once per holder, so repeated binds on recycled rows avoid another
            // findViewById.
            titleTv = itemView.findViewById(R.id.search_suggestions_title_tv);
        }
    }
}
