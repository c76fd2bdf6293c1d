package com.zalvinia.modules.infolib.presentation.info.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.List;

/**
 * The title, the child rows and the item itself as details; an empty list means the details are
 * shown.
 */
public class InfoScreenUiModel {

    private final String mTitle;
    private final List<DiffEntity> mList;
    private final InfoItemUiModel mDetails;

    public InfoScreenUiModel(String title, List<DiffEntity> list, InfoItemUiModel details) {
        mTitle = title;
        mList = list;
        mDetails = details;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<DiffEntity> getList() {
        return mList;
    }

    public InfoItemUiModel getDetails() {
        return mDetails;
    }
}
