package com.zalvinia.modules.corelib.presentation.ui.menu.common.model;

/**
 * One entry of the app menu: its title, the link it opens, and the icon URLs for the normal and
 * the selected state.
 */
public class MenuItemModel {

    private final long mId;
    private final String mTitle;
    private final String mLink;
    private final String mImageUrl;
    private final String mSelectedImageUrl;

    public MenuItemModel(long id, String title, String link, String imageUrl, String selectedImageUrl) {
        mId = id;
        mTitle = title;
        mLink = link;
        mImageUrl = imageUrl;
        mSelectedImageUrl = selectedImageUrl;
    }

    public long getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getLink() {
        return mLink;
    }

    /**
     * @return the icon URL, or null when the item has no icon
     */
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * @return the icon URL of the selected state, or null when the item has none
     */
    public String getSelectedImageUrl() {
        return mSelectedImageUrl;
    }
}
