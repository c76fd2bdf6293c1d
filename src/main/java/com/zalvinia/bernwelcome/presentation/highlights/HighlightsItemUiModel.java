/*
 * Combines a FullPoiModel, a video id and a local file into what the highlights screen shows. The
 * file decides the state: without one, the item is loading and has no video URI, and with one, the
 * URI is built from that file. Name, POI id and favorite flag are read through the POI on each
 * call.
 */
package com.zalvinia.bernwelcome.presentation.highlights;

import android.net.Uri;

import com.zalvinia.bernwelcome.domain.model.FullPoiModel;

import java.io.File;

public class HighlightsItemUiModel {

    private final FullPoiModel mPoi;
    private final long mVideoId;
    private final File mFile;

    public HighlightsItemUiModel(FullPoiModel poi, long videoId, File file) {
        mPoi = poi;
        mVideoId = videoId;
        mFile = file;
    }

    public long getPoiId() {
        // Requires non-null poi objects at both levels; getName relies on the same.
        return mPoi.getPoi().getId();
    }

    public long getVideoId() {
        return mVideoId;
    }

    public boolean isLoading() {
        return mFile == null;
    }

    public Uri getVideoUri() {
        return mFile == null ? null : Uri.fromFile(mFile);
    }

    public String getName() {
        return mPoi.getPoi().getTitle();
    }

    public boolean isFavorite() {
        // A null favorite flag counts as not favorite.
        Boolean isFavorite = mPoi.getFavorite();
        return isFavorite != null ? isFavorite : false;
    }

    @Override
    public String toString() {
        return "HighlightsItemUiModel{" +
                ", mFile=" + mFile +
                ", isFavorite=" + isFavorite() +
                '}';
    }
}
