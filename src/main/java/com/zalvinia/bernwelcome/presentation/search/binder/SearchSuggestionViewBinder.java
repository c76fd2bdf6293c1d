/*
 * Renders a tappable search suggestion row that shows the model's title and reports taps to a
 * SearchSuggestionsListener given at construction. Each bind sets the title and replaces the row's
 * click handler, which captures the bound model and forwards it to the listener.
 */
package com.zalvinia.bernwelcome.presentation.search.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.search.model.SearchSuggestionItemUiModel;

public class SearchSuggestionViewBinder
        implements MultiTypeViewBinder<SearchSuggestionViewBinder.ViewHolder, SearchSuggestionItemUiModel> {

    /**
     * May be null; clicks are then ignored rather than failing.
     */
    private final SearchSuggestionsListener mListener;

    public interface SearchSuggestionsListener {
        void onSuggestionClicked(SearchSuggestionItemUiModel model);
    }

    public SearchSuggestionViewBinder(final SearchSuggestionsListener listener) {
        mListener = listener;
    }

    @Override
    public boolean isValidModel(Object model) {
        return model instanceof SearchSuggestionItemUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        View rootView = layoutInflater.inflate(R.layout.item_search_suggestion, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, SearchSuggestionItemUiModel model) {
        viewHolder.titleTv.setText(model.getTitle());
        // The handler is set on every bind because holders are recycled. The new lambda captures
        // the current model, so a tap never reports a suggestion that was shown in this holder
        // earlier.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSuggestionClicked(model);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;

        public ViewHolder(final View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.item_search_suggestion_title_tv);
        }
    }
}
