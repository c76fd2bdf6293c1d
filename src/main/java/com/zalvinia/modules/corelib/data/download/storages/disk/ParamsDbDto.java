/*
 * A row of the params table with url as the key and a file name that can be changed through its
 * setter.
 */
package com.zalvinia.modules.corelib.data.download.storages.disk;

import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

/**
 * The file name chosen for a download url.
 */
@StorIOSQLiteType(table = DbContract.Params.TABLE_NAME)
public class ParamsDbDto {

    /**
     * Put and delete find the row by url.
     */
    @StorIOSQLiteColumn(name = DbContract.Params.Columns.URL, key = true)
    String url;

    @StorIOSQLiteColumn(name = DbContract.Params.Columns.FILE_NAME)
    String fileName;

    public ParamsDbDto() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
