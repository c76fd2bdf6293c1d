/*
 * StorIO maps each annotated field to a column of the app update table and sets the fields
 * directly, which is why they stay package-private. The reply's own values have getters only,
 * while langCode, timestamp and currentVersion also have setters.
 */
package com.zalvinia.modules.corelib.data.app_update.cache.dto;

import com.zalvinia.modules.corelib.data.app_update.cache.db.AppUpdateStorioDbContract;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

/**
 * The app update of the update check reply, stored per language. langCode, timestamp and
 * currentVersion are set locally before it is stored.
 */
@StorIOSQLiteType(table = AppUpdateStorioDbContract.AppUpdate.TABLE_NAME)
public class AppUpdate {

    /**
     * The key column: StorIO finds the row by id on put and delete, and the class has no setter
     * for it.
     */
    @StorIOSQLiteColumn(name = AppUpdateStorioDbContract.AppUpdate.Columns._ID, key = true)
    Long id;

    @StorIOSQLiteColumn(name = AppUpdateStorioDbContract.AppUpdate.Columns.VERSION)
    String version;
    /**
     * Boxed, so a missing value stays null, and unboxing it without a check throws
     * NullPointerException.
     */
    @StorIOSQLiteColumn(name = AppUpdateStorioDbContract.AppUpdate.Columns.MANDATORY)
    Boolean mandatory;
    @StorIOSQLiteColumn(name = AppUpdateStorioDbContract.AppUpdate.Columns.TITLE)
    String title;
    @StorIOSQLiteColumn(name = AppUpdateStorioDbContract.AppUpdate.Columns.ALERT)
    String alert;
    @StorIOSQLiteColumn(name = AppUpdateStorioDbContract.AppUpdate.Columns.URL)
    String url;
    @StorIOSQLiteColumn(name = AppUpdateStorioDbContract.AppUpdate.Columns.LANG_CODE)
    String langCode;
    @StorIOSQLiteColumn(name = AppUpdateStorioDbContract.AppUpdate.Columns.TIMESTAMP)
    Long timestamp;
    @StorIOSQLiteColumn(name = AppUpdateStorioDbContract.AppUpdate.Columns.CURRENT_VERSION)
    String currentVersion;

    public String getVersion() {
        return version;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public String getTitle() {
        return title;
    }

    public String getAlert() {
        return alert;
    }

    public String getUrl() {
        return url;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * Takes a primitive long, so it always stores a value, while the field and getTimestamp stay
     * null until this is called.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }
}
