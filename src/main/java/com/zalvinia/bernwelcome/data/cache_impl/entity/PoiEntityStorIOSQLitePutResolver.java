/*
 * Supplies StorIO's default put with the parts it needs to save a PoiEntity: an insert query for
 * the pois table, an update query aimed at the row with the same _id, and content values for every
 * column. Insert and update share the same content values, so _id is written in both cases.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import android.content.ContentValues;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class PoiEntityStorIOSQLitePutResolver extends DefaultPutResolver<PoiEntity> {
    /**
     * An insert needs only the table, because the columns and values come from mapToContentValues.
     */
    @Override
    public InsertQuery mapToInsertQuery(PoiEntity object) {
        return InsertQuery.builder()
                .table("pois")
                .build();
    }
    
    /**
     * Matches the existing row by _id alone, the same key the delete resolver uses, so a put and a
     * delete of one entity target the same row.
     */
    @Override
    public UpdateQuery mapToUpdateQuery(PoiEntity object) {
        return UpdateQuery.builder()
                .table("pois")
                .where("_id = ?")
                .whereArgs(object.mId)
                .build();
    }
    
    @Override
    public ContentValues mapToContentValues(PoiEntity object) {
        ContentValues contentValues = new ContentValues(26);
        // _id is always included, so an insert stores the entity's own id rather than leaving the
        // choice to SQLite. An entity whose mId was never set is written with _id 0.
        contentValues.put("_id", object.mId);
        contentValues.put("external_id", object.mExternalId);
        contentValues.put("duplicate_id", object.mDuplicateId);
        contentValues.put("title", object.mTitle);
        contentValues.put("description_lead", object.mDescriptionLead);
        contentValues.put("description_follow", object.mDescriptionFollow);
        contentValues.put("tours_description", object.mToursDescription);
        contentValues.put("free_text", object.mFreeText);
        contentValues.put("special_tags", object.mSpecialTags);
        contentValues.put("city", object.mCity);
        contentValues.put("address", object.mAddress);
        contentValues.put("zip", object.mZip);
        contentValues.put("phone", object.mPhone);
        contentValues.put("email", object.mEmail);
        contentValues.put("url", object.mUrl);
        contentValues.put("ticket_url", object.mTicketUrl);
        contentValues.put("reservation_url", object.mReservationUrl);
        contentValues.put("latitude", object.mLatitude);
        contentValues.put("longitude", object.mLongitude);
        contentValues.put("altitude", object.mAltitude);
        contentValues.put("poi_type", object.mType);
        contentValues.put("plain_title", object.mPlainTitle);
        contentValues.put("plain_description", object.mPlainDescription);
        contentValues.put("rough_start", object.mRoughStart);
        contentValues.put("rough_end", object.mRoughEnd);
        contentValues.put("dates", object.mDates);
        contentValues.put("promotion_light", object.mPromotionLight);
        contentValues.put("promotion_home", object.mPromotionHome);
        contentValues.put("promotion_sort_order", object.mPromotionSortOrder);
        return contentValues;
    }
}
