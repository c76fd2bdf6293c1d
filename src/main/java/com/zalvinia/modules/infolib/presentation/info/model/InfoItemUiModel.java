package com.zalvinia.modules.infolib.presentation.info.model;

import androidx.annotation.NonNull;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.Objects;

/**
 * One info item as a list row, or as a page when it carries html.
 */
public class InfoItemUiModel implements DiffEntity {

    private final long mId;
    private final String mTitle;
    private final String mSubtitle;
    private final String mIconUrl;
    private final String mLink;
    private final String mFormattedHtml;

    public InfoItemUiModel(long id, String title, String subtitle, String iconUrl, String link,
                           String formattedHtml) {
        mId = id;
        mTitle = title;
        mSubtitle = subtitle;
        mIconUrl = iconUrl;
        mLink = link;
        mFormattedHtml = formattedHtml;
    }

    public long getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    /**
     * Rows show an icon only when the item has an image.
     */
    public boolean isShowImage() {
        return mIconUrl != null;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    /**
     * The item's own link; null when the item opens as an info page.
     */
    public String getLink() {
        return mLink;
    }

    /**
     * The whole html document of the item, or null when it has no html.
     */
    public String getFormattedHtml() {
        return mFormattedHtml;
    }

    @Override
    public boolean areItemsTheSame(@NonNull DiffEntity entity) {
        return entity instanceof InfoItemUiModel && ((InfoItemUiModel) entity).mId == mId;
    }

    @Override
    public boolean areContentsTheSame(@NonNull DiffEntity entity) {
        return equals(entity);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InfoItemUiModel that = (InfoItemUiModel) o;
        return mId == that.mId
                && Objects.equals(mTitle, that.mTitle)
                && Objects.equals(mSubtitle, that.mSubtitle)
                && Objects.equals(mIconUrl, that.mIconUrl)
                && Objects.equals(mLink, that.mLink)
                && Objects.equals(mFormattedHtml, that.mFormattedHtml);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId, mTitle, mSubtitle, mIconUrl, mLink, mFormattedHtml);
    }
}
