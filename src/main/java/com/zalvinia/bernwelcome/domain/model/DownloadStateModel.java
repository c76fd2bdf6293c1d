/*
 * Carries one snapshot of a download: the source url, the target file, a state code, total and
 * received counts, and a timestamp. The state is an int from the constants below. The constructor
 * and getState accept any int. Equality and hashing cover all six fields, and toString prints each
 * of them.
 */
package com.zalvinia.bernwelcome.domain.model;

public class DownloadStateModel {

    /**
     * State codes stored in mState. Only the numbers 0 to 5 are compared, hashed and printed, not
     * the constant names.
     */
    public static final int IDLE = 0;
    public static final int WAITING = 1;
    public static final int STARTED = 2;
    public static final int DOWNLOADING = 3;
    public static final int DOWNLOADED = 4;
    public static final int ERROR = 5;

    /**
     * Marker annotation with no members, and nothing here is annotated with it.
     */
    @interface State {}

    private String mUrl;
    private String mFile;
    private int mState;
    private long mTotal;
    private long mReceived;
    private long mTimestamp;

    public DownloadStateModel(String url, String file, int state, long total, long received, long timestamp) {
        mUrl = url;
        mFile = file;
        mState = state;
        mTotal = total;
        mReceived = received;
        mTimestamp = timestamp;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getFile() {
        return mFile;
    }

    public int getState() {
        return mState;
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

        DownloadStateModel model = (DownloadStateModel) o;

        if (mState != model.mState) return false;
        if (mTotal != model.mTotal) return false;
        if (mReceived != model.mReceived) return false;
        if (mTimestamp != model.mTimestamp) return false;
        // A null url, or a null file on the next line, counts as equal only when the other side is
        // null too.
        if (mUrl != null ? !mUrl.equals(model.mUrl) : model.mUrl != null) return false;
        return mFile != null ? mFile.equals(model.mFile) : model.mFile == null;
    }

    @Override
    public int hashCode() {
        int result = mUrl != null ? mUrl.hashCode() : 0;
        result = 31 * result + (mFile != null ? mFile.hashCode() : 0);
        result = 31 * result + mState;
        // Folds each long into an int by XOR-ing its high and low 32-bit halves, as Long.hashCode
        // does, so differences above bit 31 still change the hash.
        result = 31 * result + (int) (mTotal ^ (mTotal >>> 32));
        result = 31 * result + (int) (mReceived ^ (mReceived >>> 32));
        result = 31 * result + (int) (mTimestamp ^ (mTimestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "DownloadStateModel{" +
                "mUrl='" + mUrl + '\'' +
                ", mFile='" + mFile + '\'' +
                ", mState=" + mState +
                ", mTotal=" + mTotal +
                ", mReceived=" + mReceived +
                ", mTimestamp=" + mTimestamp +
                '}';
    }
}
