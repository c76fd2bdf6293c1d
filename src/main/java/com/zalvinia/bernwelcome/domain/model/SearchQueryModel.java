/*
 * Mutable holder for one search-history entry with an id, a text and a timestamp, read and written
 * only through getters and setters.
 */
package com.zalvinia.bernwelcome.domain.model;

/**
 * One stored search text. The timestamp orders the history, newest first.
 */
public class SearchQueryModel {

    /**
     * Boxed, so it can be null, unlike mTimestamp, which starts at 0.
     */
    private Long mId;
    private String mText;
    private long mTimestamp;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }
}
