/*
 * Plain row object that StorIO maps to and from the downloads_state table through its annotated
 * fields, one field per column. Because url is the key column, a put with a url already stored
 * updates that row instead of adding one. The fields are not private, so StorIO's annotation-based
 * mapping can reach them; the getters and setters serve the rest of the code.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserDbContract.DownloadsState;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

/**
 * Row of downloads_state, keyed by url. state holds the codes DownloadStateDtoFactory writes.
 */
@StorIOSQLiteType(table = DownloadsState.TABLE_NAME)
public class DownloadStateDto {
    @StorIOSQLiteColumn(key = true, name = DownloadsState.Columns.URL)
    String url;

    @StorIOSQLiteColumn(name = DownloadsState.Columns.FILE_PATH)
    String filePath;

    /**
     * Stored as a plain int; the meaning of each value comes from the code that writes it.
     */
    @StorIOSQLiteColumn(name = DownloadsState.Columns.STATE)
    int state;

    /**
     * total, received and timestamp are primitive longs, so a new object holds 0 in each until it
     * is set.
     */
    @StorIOSQLiteColumn(name = DownloadsState.Columns.TOTAL)
    long total;

    @StorIOSQLiteColumn(name = DownloadsState.Columns.RECEIVED)
    long received;

    @StorIOSQLiteColumn(name = DownloadsState.Columns.TIMESTAMP)
    long timestamp;

    /**
     * No-argument constructor, so StorIO can create the object before filling its fields from a
     * row.
     */
    public DownloadStateDto() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getReceived() {
        return received;
    }

    public void setReceived(long received) {
        this.received = received;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
