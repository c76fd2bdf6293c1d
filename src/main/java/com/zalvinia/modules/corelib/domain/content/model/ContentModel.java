/*
 * Holds one stored content record as a mutable bean with a fixed id; callers fill the version,
 * language, source and update time through setters after construction. Equality, hashing and the
 * text form all use all five fields, so two instances with the same id but a different version or
 * timestamp are not equal.
 */
package com.zalvinia.modules.corelib.domain.content.model;

import java.util.Objects;

/**
 * The state of the stored content: its version, language, source and the local time of the last
 * update.
 */
public class ContentModel {

    /**
     * Set once in the constructor and may be null; it takes part in equals and hashCode like every
     * other field.
     */
    private final Long mId;
    /**
     * Null when the content carries no version.
     */
    private Long mVersion;
    private String mLanguage;
    private String mSource;
    /**
     * Boxed, so null means no update time is set, and equals treats two nulls as equal.
     */
    private Long mUpdateTimestamp;

    public ContentModel(Long id) {
        mId = id;
    }

    public Long getId() {
        return mId;
    }

    public Long getVersion() {
        return mVersion;
    }

    public void setVersion(Long version) {
        mVersion = version;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String source) {
        mSource = source;
    }

    public Long getUpdateTimestamp() {
        return mUpdateTimestamp;
    }

    public void setUpdateTimestamp(Long updateTimestamp) {
        mUpdateTimestamp = updateTimestamp;
    }

    /**
     * Changing any field after the object is put in a hash set or used as a map key changes its
     * hash code, so set fields before inserting it.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final ContentModel that = (ContentModel) o;
        return Objects.equals(mId, that.mId)
                && Objects.equals(mVersion, that.mVersion)
                && Objects.equals(mLanguage, that.mLanguage)
                && Objects.equals(mSource, that.mSource)
                && Objects.equals(mUpdateTimestamp, that.mUpdateTimestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId, mVersion, mLanguage, mSource, mUpdateTimestamp);
    }

    @Override
    public String toString() {
        return "ContentModel{id=" + mId + ", version=" + mVersion + ", language=" + mLanguage
                + ", source=" + mSource + ", updateTimestamp=" + mUpdateTimestamp + '}';
    }
}
