package com.zalvinia.modules.attachmentslib.domain.model;

import java.util.Objects;

public class AttachmentModel {
    private Long mId;
    private Long mEntityId;
    private String mEntityType;
    private String mCopyright;
    private String mMimeType;
    private boolean mPreload;
    private Long mFileSize;
    private String mUrl;
    private Long mOrder;
    private String mTitle;

    /**
     * Every argument is stored as given with no checks, so any object field may be null; equals,
     * hashCode and toString all tolerate that.
     */
    public AttachmentModel(Long id, Long entityId, String entityType, String copyright, String mimeType, boolean preload, Long fileSize, String url, Long order, String title) {
        mId = id;
        mEntityId = entityId;
        mEntityType = entityType;
        mCopyright = copyright;
        mMimeType = mimeType;
        mPreload = preload;
        mFileSize = fileSize;
        mUrl = url;
        mOrder = order;
        mTitle = title;
    }

    public Long getId() {
        return mId;
    }

    public Long getEntityId() {
        return mEntityId;
    }

    public String getEntityType() {
        return mEntityType;
    }

    public String getCopyright() {
        return mCopyright;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public boolean isPreload() {
        return mPreload;
    }

    public Long getFileSize() {
        return mFileSize;
    }

    public String getUrl() {
        return mUrl;
    }

    public Long getOrder() {
        return mOrder;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // AttachmentModel, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        AttachmentModel that = (AttachmentModel) o;
        // The primitive preload flag is compared with ==. Objects.equals treats two nulls as
        // equal, so models that both lack, say, a file size can still match.
        return mPreload == that.mPreload &&
                Objects.equals(mId, that.mId) &&
                Objects.equals(mEntityId, that.mEntityId) &&
                Objects.equals(mEntityType, that.mEntityType) &&
                Objects.equals(mCopyright, that.mCopyright) &&
                Objects.equals(mMimeType, that.mMimeType) &&
                Objects.equals(mFileSize, that.mFileSize) &&
                Objects.equals(mUrl, that.mUrl) &&
                Objects.equals(mOrder, that.mOrder) &&
                Objects.equals(mTitle, that.mTitle);
    }

    @Override
    public int hashCode() {

        // Hashes exactly the fields that equals compares, which keeps equal models at equal hash
        // codes; the preload boolean is boxed by the varargs call.
        return Objects.hash(mId, mEntityId, mEntityType, mCopyright, mMimeType, mPreload, mFileSize, mUrl, mOrder, mTitle);
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not, and a null is printed
        // literally, so a model without a title shows mTitle='null' and one without an id shows
        // mId=null.
        return "AttachmentModel{" +
                "mId=" + mId +
                ", mEntityId=" + mEntityId +
                ", mEntityType='" + mEntityType + '\'' +
                ", mCopyright='" + mCopyright + '\'' +
                ", mMimeType='" + mMimeType + '\'' +
                ", mPreload=" + mPreload +
                ", mFileSize=" + mFileSize +
                ", mUrl='" + mUrl + '\'' +
                ", mOrder=" + mOrder +
                ", mTitle='" + mTitle + '\'' +
                '}';
    }
}
