/*
 * Declares what a subcategory picker view must accept: a header model and a list of row models,
 * each updated separately.
 */
package com.zalvinia.bernwelcome.presentation.map.select_subcategory;

import java.util.List;

public interface SelectSubcategoryContract {

    interface View {
        void updateHeader(SelectSubcategoryHeaderUiModel model);

        void updateSubcategories(List<SubcategoryUiModel> subcategoryUiModels);
    }

}
