/*
 * Builds an InfoItem from one cursor row by reading each infoItems column by name;
 * InfoItemWithBundleGetResolver extends it to attach the bundle JSON from joined rows. Numeric
 * columns are read only when non-NULL, while text columns are copied straight, so NULL text
 * arrives as null.
 */
package com.zalvinia.modules.corelib.data.info.cache.dto;

import android.database.Cursor;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class InfoItemStorIOSQLiteGetResolver extends DefaultGetResolver<InfoItem> {

    @Override
    public InfoItem mapFromCursor(Cursor cursor) {
        InfoItem object = new InfoItem();
        // Each numeric field is set only under an isNull guard, so a NULL column keeps whatever
        // value new InfoItem() gave it instead of the 0 that getLong would return.
        if (!cursor.isNull(cursor.getColumnIndex("_id"))) {
            object.id = cursor.getLong(cursor.getColumnIndex("_id"));
        }
        if (!cursor.isNull(cursor.getColumnIndex("parent"))) {
            object.parent = cursor.getLong(cursor.getColumnIndex("parent"));
        }
        // sort_order is INTEGER in the schema and is read with getInt, unlike the LONG columns
        // read with getLong.
        if (!cursor.isNull(cursor.getColumnIndex("sort_order"))) {
            object.order = cursor.getInt(cursor.getColumnIndex("sort_order"));
        }
        // getColumnIndex gives -1 for a column the query did not select, so every lookup here
        // needs the query to include all infoItems columns.
        object.key = cursor.getString(cursor.getColumnIndex("key"));
        object.tags = cursor.getString(cursor.getColumnIndex("tags"));
        object.link = cursor.getString(cursor.getColumnIndex("link"));
        if (!cursor.isNull(cursor.getColumnIndex("imageId"))) {
            object.imageId = cursor.getLong(cursor.getColumnIndex("imageId"));
        }
        if (!cursor.isNull(cursor.getColumnIndex("hoverImageId"))) {
            object.hoverImageId = cursor.getLong(cursor.getColumnIndex("hoverImageId"));
        }
        object.imagePath = cursor.getString(cursor.getColumnIndex("imagePath"));
        object.imageAltPath = cursor.getString(cursor.getColumnIndex("imageAltPath"));
        object.title = cursor.getString(cursor.getColumnIndex("title"));
        object.subtitle = cursor.getString(cursor.getColumnIndex("subtitle"));
        object.html = cursor.getString(cursor.getColumnIndex("html"));
        object.type = cursor.getString(cursor.getColumnIndex("type"));
        // date is kept as the raw stored text; no parsing happens here.
        object.date = cursor.getString(cursor.getColumnIndex("date"));
        object.model = cursor.getString(cursor.getColumnIndex("model"));
        // modelId is nullable in storage and follows the same guard as the other numeric columns.
        if (!cursor.isNull(cursor.getColumnIndex("modelId"))) {
            object.modelId = cursor.getLong(cursor.getColumnIndex("modelId"));
        }
        object.data = cursor.getString(cursor.getColumnIndex("data"));
        return object;
    }
}
