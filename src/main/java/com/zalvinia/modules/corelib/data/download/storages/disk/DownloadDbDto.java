/*
 * One row of the downloads table, filled and read field by field through the setters and getters.
 * StorIO needs the no-argument constructor to create an object before it fills the fields.
 */
package com.zalvinia.modules.corelib.data.download.storages.disk;

import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

/**
 * The stored state of one download, keyed by its url. throwable holds the Base64 text that
 * DbMapper writes.
 */
@StorIOSQLiteType(table = DbContract.Downloads.TABLE_NAME)
public class DownloadDbDto {

    /**
     * The only key: put and delete find the row by url, so url must be set before either.
     */
    @StorIOSQLiteColumn(name = DbContract.Downloads.Columns.URL, key = true)
    String url;

    @StorIOSQLiteColumn(name = DbContract.Downloads.Columns.STATE)
    String state;
    @StorIOSQLiteColumn(name = DbContract.Downloads.Columns.FILE_PATH)
    String filePath;
    @StorIOSQLiteColumn(name = DbContract.Downloads.Columns.THROWABLE)
    String throwable;
    /**
     * total, received and timestamp are primitive longs, so they read 0 until set and can never
     * hold null.
     */
    @StorIOSQLiteColumn(name = DbContract.Downloads.Columns.TOTAL)
    long total;
    @StorIOSQLiteColumn(name = DbContract.Downloads.Columns.RECEIVED)
    long received;
    @StorIOSQLiteColumn(name = DbContract.Downloads.Columns.TIMESTAMP)
    long timestamp;

    public DownloadDbDto() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getThrowable() {
        return throwable;
    }

    public void setThrowable(String throwable) {
        this.throwable = throwable;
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
