/*
 * Mutable diffable child item extending BaseUiModel, filled through setters with a uid, link,
 * title and badge. Identity is the uid alone, compared with Objects.equals, while contents cover
 * all four fields, so a changed link, title or badge updates the row without replacing it.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.Objects;

public class NLChildItemUiModel extends BaseUiModel {
    /**
     * Typed as Object, so identity relies on the uid's own equals; two distinct uid objects of a
     * type without value equality never match.
     */
    private Object mUid;
    private String mLink;
    private String mTitle;
    private String mBadge;

    @Override
    public boolean areItemsTheSame(DiffEntity oldItem) {
        return oldItem instanceof NLChildItemUiModel
                && Objects.equals(getUid(), ((NLChildItemUiModel) oldItem).getUid());
    }

    @Override
    public boolean areContentsTheSame(DiffEntity oldItem) {
        return equals(oldItem);
    }

    public Object getUid() {
        return mUid;
    }

    public void setUid(Object uid) {
        mUid = uid;
    }

    public String getLink() {
        return mLink;
    }

    public void setLink(String link) {
        mLink = link;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getBadge() {
        return mBadge;
    }

    public void setBadge(String badge) {
        mBadge = badge;
    }

    /**
     * Because of the getClass check, a subclass instance is never equal, even when all its fields
     * are identical.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NLChildItemUiModel model = (NLChildItemUiModel) o;
        return Objects.equals(mUid, model.mUid) &&
                Objects.equals(mLink, model.mLink) &&
                Objects.equals(mTitle, model.mTitle) &&
                Objects.equals(mBadge, model.mBadge);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mUid, mLink, mTitle, mBadge);
    }
}
