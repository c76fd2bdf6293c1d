/*
 * Row object that StorIO maps to search_queries, with one annotated field per column and the key
 * on id. Only id, text and timestamp have getters; type can be set here but is read back only
 * through its mapped field.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserDbContract.SearchQueries;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

/**
 * Row of search_queries. type is "event" or "all"; a new row has a null id.
 */
@StorIOSQLiteType(table = SearchQueries.TABLE_NAME)
public class SearchQueryDto {
    /**
     * A boxed Long so it can stay null until SQLite assigns the _id on insert.
     */
    @StorIOSQLiteColumn(key = true, name = SearchQueries.Columns._ID)
    Long id;

    @StorIOSQLiteColumn(name = SearchQueries.Columns.SEARCH_TEXT)
    String text;

    /**
     * A primitive long, so a timestamp that is never set is stored as 0.
     */
    @StorIOSQLiteColumn(name = SearchQueries.Columns.TIMESTAMP)
    long timestamp;

    @StorIOSQLiteColumn(name = SearchQueries.Columns.TYPE)
    String type;

    public SearchQueryDto() {
    }

    public Long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }
}
