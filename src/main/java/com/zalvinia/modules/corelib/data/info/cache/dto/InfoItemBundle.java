/*
 * StorIO maps id, model and json to the bundle table's columns, with id as the key. The class has
 * setters and no getters.
 */
package com.zalvinia.modules.corelib.data.info.cache.dto;

import com.zalvinia.modules.corelib.data.info.cache.db.InfoItemStorioDbContract;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

/**
 * One object of a bundle model array, kept as JSON text under its model name.
 */
@StorIOSQLiteType(table = InfoItemStorioDbContract.Bundle.TABLE_NAME)
public class InfoItemBundle {

    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.Bundle.Columns._ID, key = true)
    Long id;

    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.Bundle.Columns.MODEL)
    String model;
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.Bundle.Columns.JSON)
    String json;

    public InfoItemBundle() {
    }

    /**
     * Takes a primitive long, so a bundle given its id here never has a null key.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
