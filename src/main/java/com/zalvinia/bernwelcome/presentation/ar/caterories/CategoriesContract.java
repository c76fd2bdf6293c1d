/*
 * Callbacks through which the categories widget reports that selection opened, closed, or landed
 * on a category card.
 */
package com.zalvinia.bernwelcome.presentation.ar.caterories;

import com.zalvinia.bernwelcome.presentation.common.model.CardUiModel;

public interface CategoriesContract {
    interface EventListener {
        void onCategorySelectStarted();

        void onCategorySelectEnd();

        void onCategorySelected(CardUiModel categoryUiModel);
    }
}
