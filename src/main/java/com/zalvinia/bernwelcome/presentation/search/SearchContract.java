/*
 * Declares the two sides of the search screen. The view reports its search mode and draws a whole
 * SearchUiModel at once. The listener receives typing, submit and clear events, plus list-item
 * events through SearchAdapter.Listener.
 */
package com.zalvinia.bernwelcome.presentation.search;

import androidx.annotation.NonNull;

import com.zalvinia.bernwelcome.presentation.search.adapter.SearchAdapter;
import com.zalvinia.bernwelcome.presentation.search.model.SearchUiModel;

public interface SearchContract {

    interface View {

        String getSearchMode();

        void renderData(@NonNull SearchUiModel uiModel);
    }

    interface EventListener extends SearchAdapter.Listener {
        void onSearch(@NonNull String request);

        void onSearchSuggestionsRequested(@NonNull String request);

        void onSearchRemoveClicked();
    }

}
