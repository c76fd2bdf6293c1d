/*
 * Immutable snapshot of one download: URL, state, local path, any error, total and received
 * counts, and a timestamp, all fixed in the constructor. equals and hashCode use every field, so
 * two snapshots with equal progress but different timestamps compare unequal; the throwable is
 * compared with equals, which Throwable leaves as identity.
 */
package com.zalvinia.modules.corelib.domain.download.model;

public class DownloadModel {

    private final String mUrl;
    private final DownloadState mState;
    private final String mPath;
    private final Throwable mThrowable;
    /**
     * Nothing checks that mReceived stays within mTotal or that either is non-negative; the
     * constructor stores what it is given.
     */
    private final long mTotal;
    private final long mReceived;
    private final long mTimestamp;

    public DownloadModel(String url, DownloadState state, String path, Throwable throwable, long total, long received, long timestamp) {

        mUrl = url;
        mState = state;
        mPath = path;
        mThrowable = throwable;
        mTotal = total;
        mReceived = received;
        mTimestamp = timestamp;
    }

    public String getUrl() {
        return mUrl;
    }

    public DownloadState getState() {
        return mState;
    }

    public String getPath() {
        return mPath;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    public long getTotal() {
        return mTotal;
    }

    public long getReceived() {
        return mReceived;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DownloadModel that = (DownloadModel) o;

        if (mTotal != that.mTotal) return false;
        if (mReceived != that.mReceived) return false;
        if (mTimestamp != that.mTimestamp) return false;
        // Null-aware string comparison: a null URL equals only another null URL.
        if (mUrl != null ? !mUrl.equals(that.mUrl) : that.mUrl != null) return false;
        // States are enum constants, so reference comparison is enough and also matches two nulls.
        if (mState != that.mState) return false;
        if (mPath != null ? !mPath.equals(that.mPath) : that.mPath != null) return false;
        return mThrowable != null ? mThrowable.equals(that.mThrowable) : that.mThrowable == null;

    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination with null fields counting as 0; each long is folded
        // into an int by XORing its high and low halves, so a total of 4294967297 (high 1, low 1)
        // contributes 0.
        int result = mUrl != null ? mUrl.hashCode() : 0;
        result = 31 * result + (mState != null ? mState.hashCode() : 0);
        result = 31 * result + (mPath != null ? mPath.hashCode() : 0);
        result = 31 * result + (mThrowable != null ? mThrowable.hashCode() : 0);
        result = 31 * result + (int) (mTotal ^ (mTotal >>> 32));
        result = 31 * result + (int) (mReceived ^ (mReceived >>> 32));
        result = 31 * result + (int) (mTimestamp ^ (mTimestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "DownloadModel{" +
                "mUrl='" + mUrl + '\'' +
                ", mState=" + mState +
                ", mPath='" + mPath + '\'' +
                ", mThrowable=" + mThrowable +
                ", mTotal=" + mTotal +
                ", mReceived=" + mReceived +
                ", mTimestamp=" + mTimestamp +
                '}';
    }
}
