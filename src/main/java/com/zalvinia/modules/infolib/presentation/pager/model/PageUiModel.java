package com.zalvinia.modules.infolib.presentation.pager.model;

/**
 * One pager page: its tab title and the data descriptor of the info item it shows.
 */
public class PageUiModel {

    private final String mTitle;
    private final String mDataDescriptor;

    public PageUiModel(String title, String dataDescriptor) {
        mTitle = title;
        mDataDescriptor = dataDescriptor;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDataDescriptor() {
        return mDataDescriptor;
    }
}
