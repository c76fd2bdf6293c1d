/*
 * Holds a full POI together with its video attachment list, both set once in the constructor with
 * no setters. Value equality and hash are built from the two fields, with null equal only to null.
 */
package com.zalvinia.bernwelcome.domain.model;

import com.zalvinia.modules.attachmentslib.domain.model.AttachmentModel;

import java.util.List;

/**
 * A regular POI plus attachments of type video.
 */
public class HighlightedPoiModel {

    private FullPoiModel mPoi;

    private List<AttachmentModel> mVideoAttachments;

    public HighlightedPoiModel(FullPoiModel poi, List<AttachmentModel> videoAttachments) {
        mPoi = poi;
        mVideoAttachments = videoAttachments;
    }

    public FullPoiModel getPoi() {
        return mPoi;
    }

    public List<AttachmentModel> getVideoAttachments() {
        return mVideoAttachments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HighlightedPoiModel that = (HighlightedPoiModel) o;

        if (mPoi != null ? !mPoi.equals(that.mPoi) : that.mPoi != null) return false;
        // List equality is order-sensitive, so the same attachments in a different order make two
        // instances unequal.
        return mVideoAttachments != null ? mVideoAttachments.equals(that.mVideoAttachments) : that.mVideoAttachments == null;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, so a model with both fields null hashes to 0.
        int result = mPoi != null ? mPoi.hashCode() : 0;
        result = 31 * result + (mVideoAttachments != null ? mVideoAttachments.hashCode() : 0);
        return result;
    }
}
