/*
 * Holds a single filter response in static fields, tagged with the subcategory key it belongs to,
 * so one screen can leave a result for another to collect. A later set overwrites the previous
 * pair.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter;

import java.util.Objects;

public class FilterSelectorDataTransfer {

    private static String mSubCategoryKey;
    private static com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel mFilterResponse;

    /**
     * Clears the stored pair even when the key does not match. After set("a", r), getAndClear("b")
     * returns null and r is lost.
     */
    public static com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel getAndClear(String subCategoryKey) {
        com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel response = get(subCategoryKey);
        clear();
        return response;
    }


    public static com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel get(String subCategoryKey) {
        return Objects.equals(mSubCategoryKey, subCategoryKey) ? mFilterResponse : null;
    }


    public static void set(String subCategoryKey, com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel filterResponse) {
        mSubCategoryKey = subCategoryKey;
        mFilterResponse = filterResponse;
    }


    public static void clear() {
        mSubCategoryKey = null;
        mFilterResponse = null;
    }

}
