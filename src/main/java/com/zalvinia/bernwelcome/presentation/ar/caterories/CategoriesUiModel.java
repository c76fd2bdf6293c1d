/*
 * Pairs the category currently shown with the full card list that CategoriesListWidget renders.
 * Equality and hash cover both fields and tolerate nulls through Objects.equals and Objects.hash.
 */
package com.zalvinia.bernwelcome.presentation.ar.caterories;

import com.zalvinia.bernwelcome.presentation.common.model.CardUiModel;

import java.util.List;
import java.util.Objects;

public class CategoriesUiModel {
    private CardUiModel mCurrentCategory;
    private List<CardUiModel> mCategories;

    public CategoriesUiModel(CardUiModel currentCategory, List<CardUiModel> categories) {
        mCurrentCategory = currentCategory;
        mCategories = categories;
    }

    public CardUiModel getCurrentCategory() {
        return mCurrentCategory;
    }

    public List<CardUiModel> getCategories() {
        return mCategories;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CategoriesUiModel that = (CategoriesUiModel) o;
        // The list part uses List.equals, so two separate list instances holding equal cards in
        // the same order match.
        return Objects.equals(mCurrentCategory, that.mCurrentCategory) &&
                Objects.equals(mCategories, that.mCategories);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mCurrentCategory, mCategories);
    }
}
