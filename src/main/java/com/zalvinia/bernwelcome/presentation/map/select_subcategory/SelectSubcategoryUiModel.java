/*
 * Pairs the header model with the row models. getCategories produces it, and
 * SelectSubcategoryWidget.updateSelectSubcategoryUiModel reads it. Both fields are set only in the
 * constructor and have no setters, and the list is returned exactly as it was passed in.
 */
package com.zalvinia.bernwelcome.presentation.map.select_subcategory;

import java.util.List;

public class SelectSubcategoryUiModel {

    private SelectSubcategoryHeaderUiModel mSelectSubcategoryHeaderUiModel;
    private List<SubcategoryUiModel> mSubcategoryUiModels;

    public SelectSubcategoryUiModel(SelectSubcategoryHeaderUiModel selectSubcategoryHeaderUiModel, List<SubcategoryUiModel> subcategoryUiModels) {
        mSelectSubcategoryHeaderUiModel = selectSubcategoryHeaderUiModel;
        mSubcategoryUiModels = subcategoryUiModels;
    }

    public SelectSubcategoryHeaderUiModel getSelectSubcategoryHeaderUiModel() {
        return mSelectSubcategoryHeaderUiModel;
    }

    public List<SubcategoryUiModel> getSubcategoryUiModels() {
        return mSubcategoryUiModels;
    }
}
