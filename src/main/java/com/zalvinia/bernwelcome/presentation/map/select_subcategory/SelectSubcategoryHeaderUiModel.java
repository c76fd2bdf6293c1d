/*
 * Mutable holder for the picker header: a title, and an icon URL that the header mapper leaves
 * null when the category has no positive icon id.
 */
package com.zalvinia.bernwelcome.presentation.map.select_subcategory;

public class SelectSubcategoryHeaderUiModel {

    private String mHeaderIconUrl;
    private String mTitle;

    public String getHeaderIconUrl() {
        return mHeaderIconUrl;
    }

    public void setHeaderIconUrl(String headerIconUrl) {
        mHeaderIconUrl = headerIconUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
