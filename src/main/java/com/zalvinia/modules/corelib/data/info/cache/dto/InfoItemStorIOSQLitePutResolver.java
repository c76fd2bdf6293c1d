/*
 * Tells StorIO how to write an InfoItem to infoItems: DefaultPutResolver runs the update built
 * here first and falls back to the insert when no row matched, both using the values from
 * mapToContentValues. All 18 columns are written on each put, so an update replaces the whole row.
 */
package com.zalvinia.modules.corelib.data.info.cache.dto;

import android.content.ContentValues;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class InfoItemStorIOSQLitePutResolver extends DefaultPutResolver<InfoItem> {

    @Override
    public InsertQuery mapToInsertQuery(InfoItem object) {
        // With no values of its own, the insert takes its columns from mapToContentValues, _id
        // included.
        return InsertQuery.builder()
                .table("infoItems")
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(InfoItem object) {
        // The row is found by _id alone; a different parent or key in the stored row does not stop
        // the overwrite.
        return UpdateQuery.builder()
                .table("infoItems")
                .where("_id = ?")
                .whereArgs(new Long[]{object.id})
                .build();
    }

    @Override
    public ContentValues mapToContentValues(InfoItem object) {
        // Capacity 18 equals the number of columns put below.
        ContentValues contentValues = new ContentValues(18);
        // _id is written explicitly because the schema's LONG PRIMARY KEY column does not generate
        // ids.
        contentValues.put("_id", object.id);
        contentValues.put("parent", object.parent);
        contentValues.put("sort_order", object.order);
        contentValues.put("key", object.key);
        contentValues.put("tags", object.tags);
        contentValues.put("link", object.link);
        contentValues.put("imageId", object.imageId);
        contentValues.put("hoverImageId", object.hoverImageId);
        contentValues.put("imagePath", object.imagePath);
        contentValues.put("imageAltPath", object.imageAltPath);
        contentValues.put("title", object.title);
        contentValues.put("subtitle", object.subtitle);
        contentValues.put("html", object.html);
        contentValues.put("type", object.type);
        contentValues.put("date", object.date);
        contentValues.put("model", object.model);
        contentValues.put("modelId", object.modelId);
        contentValues.put("data", object.data);
        return contentValues;
    }
}
