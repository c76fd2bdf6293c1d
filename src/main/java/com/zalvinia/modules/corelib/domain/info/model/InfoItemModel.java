/*
 * A mutable record of one content-tree node: a fixed id plus parent, sort order, texts, link,
 * date, a JSON payload and two image paths, all set through setters. T appears in no field or
 * method, so it only labels the item at the type level. Equality and hashing cover all sixteen
 * fields; the JSON payload goes through dataText, so two separately built objects with the same
 * text count as equal.
 */
package com.zalvinia.modules.corelib.domain.info.model;

import org.json.JSONObject;

import java.util.Objects;

/**
 * One info item: a menu entry, page or link of the content tree. T is the kind of payload an item
 * stands for; callers use it raw or as InfoItemModel<*>. Equal when every field is equal, the data
 * object compared by its JSON text.
 */
public class InfoItemModel<T> {

    private final Long mId;
    /**
     * Boxed id of the parent node; null until a parent is set.
     */
    private Long mParent;
    /**
     * Boxed, so an item with no order (null) is not equal to one with order 0.
     */
    private Integer mOrder;
    private String mKey;
    private String mTags;
    private String mLink;
    private String mTitle;
    private String mSubtitle;
    private String mHtml;
    private String mType;
    /**
     * UTC milliseconds; 0 when the item has no date.
     */
    private long mDate;
    private String mModel;
    private Long mModelId;
    /**
     * Held by reference, so the getter hands out this same object, and changes made through it
     * alter this item's equality and hash.
     */
    private JSONObject mData;
    private String mImagePath;
    private String mImageAltPath;

    public InfoItemModel(Long id) {
        mId = id;
    }

    public Long getId() {
        return mId;
    }

    public Long getParent() {
        return mParent;
    }

    public void setParent(Long parent) {
        mParent = parent;
    }

    public Integer getOrder() {
        return mOrder;
    }

    public void setOrder(Integer order) {
        mOrder = order;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getTags() {
        return mTags;
    }

    public void setTags(String tags) {
        mTags = tags;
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

    public String getSubtitle() {
        return mSubtitle;
    }

    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
    }

    public String getHtml() {
        return mHtml;
    }

    public void setHtml(String html) {
        mHtml = html;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public long getDate() {
        return mDate;
    }

    public void setDate(long date) {
        mDate = date;
    }

    public String getModel() {
        return mModel;
    }

    public void setModel(String model) {
        mModel = model;
    }

    public Long getModelId() {
        return mModelId;
    }

    public void setModelId(Long modelId) {
        mModelId = modelId;
    }

    public JSONObject getData() {
        return mData;
    }

    public void setData(JSONObject data) {
        mData = data;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public void setImagePath(String imagePath) {
        mImagePath = imagePath;
    }

    public String getImageAltPath() {
        return mImageAltPath;
    }

    public void setImageAltPath(String imageAltPath) {
        mImageAltPath = imageAltPath;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final InfoItemModel<?> that = (InfoItemModel<?>) o;
        // mDate is a primitive compared with ==, so two items with no date both hold 0 and match
        // on it.
        return mDate == that.mDate
                && Objects.equals(mId, that.mId)
                && Objects.equals(mParent, that.mParent)
                && Objects.equals(mOrder, that.mOrder)
                && Objects.equals(mKey, that.mKey)
                && Objects.equals(mTags, that.mTags)
                && Objects.equals(mLink, that.mLink)
                && Objects.equals(mTitle, that.mTitle)
                && Objects.equals(mSubtitle, that.mSubtitle)
                && Objects.equals(mHtml, that.mHtml)
                && Objects.equals(mType, that.mType)
                && Objects.equals(mModel, that.mModel)
                && Objects.equals(mModelId, that.mModelId)
                && Objects.equals(dataText(), that.dataText())
                && Objects.equals(mImagePath, that.mImagePath)
                && Objects.equals(mImageAltPath, that.mImageAltPath);
    }

    /**
     * Hashes the same sixteen values that equals compares, with the payload as text, so equal
     * items give equal hashes; mDate is boxed to a Long for Objects.hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mId, mParent, mOrder, mKey, mTags, mLink, mTitle, mSubtitle, mHtml,
                mType, mDate, mModel, mModelId, dataText(), mImagePath, mImageAltPath);
    }

    /**
     * Two payloads match only when their serialized text is identical character for character; two
     * null payloads both give null and match.
     */
    private String dataText() {
        return mData == null ? null : mData.toString();
    }
}
