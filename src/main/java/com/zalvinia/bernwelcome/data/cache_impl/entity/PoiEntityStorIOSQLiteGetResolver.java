/*
 * Turns the cursor's current row from the pois table into a new PoiEntity. It looks up each column
 * by name and assigns the entity's fields directly. The cursor must already be positioned on a row
 * and is not moved here, and every named column is expected to be present.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import android.database.Cursor;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class PoiEntityStorIOSQLiteGetResolver extends DefaultGetResolver<PoiEntity> {
    @Override
    public PoiEntity mapFromCursor(Cursor cursor) {
        PoiEntity object = new PoiEntity();
        // _id goes into a primitive long, so it is read with no NULL check.
        object.mId = cursor.getLong(cursor.getColumnIndex("_id"));
        // Nullable numeric columns are checked for NULL first, so SQL NULL stays null in the boxed
        // field instead of becoming a number. rough_start and rough_end below follow the same
        // pattern.
        if (!cursor.isNull(cursor.getColumnIndex("external_id"))) {
            object.mExternalId = cursor.getLong(cursor.getColumnIndex("external_id"));
        }
        if (!cursor.isNull(cursor.getColumnIndex("duplicate_id"))) {
            object.mDuplicateId = cursor.getLong(cursor.getColumnIndex("duplicate_id"));
        }
        // Text columns are assigned straight from getString, with no separate NULL check as the
        // boxed numeric columns have.
        object.mTitle = cursor.getString(cursor.getColumnIndex("title"));
        object.mDescriptionLead = cursor.getString(cursor.getColumnIndex("description_lead"));
        object.mDescriptionFollow = cursor.getString(cursor.getColumnIndex("description_follow"));
        object.mToursDescription = cursor.getString(cursor.getColumnIndex("tours_description"));
        object.mFreeText = cursor.getString(cursor.getColumnIndex("free_text"));
        object.mSpecialTags = cursor.getString(cursor.getColumnIndex("special_tags"));
        object.mCity = cursor.getString(cursor.getColumnIndex("city"));
        object.mAddress = cursor.getString(cursor.getColumnIndex("address"));
        object.mZip = cursor.getString(cursor.getColumnIndex("zip"));
        object.mPhone = cursor.getString(cursor.getColumnIndex("phone"));
        object.mEmail = cursor.getString(cursor.getColumnIndex("email"));
        object.mUrl = cursor.getString(cursor.getColumnIndex("url"));
        object.mTicketUrl = cursor.getString(cursor.getColumnIndex("ticket_url"));
        object.mReservationUrl = cursor.getString(cursor.getColumnIndex("reservation_url"));
        // The coordinates and the type are primitives on the entity, so they are read directly
        // with no NULL check.
        object.mLatitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
        object.mLongitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
        object.mAltitude = cursor.getDouble(cursor.getColumnIndex("altitude"));
        object.mType = cursor.getInt(cursor.getColumnIndex("poi_type"));
        object.mPlainTitle = cursor.getString(cursor.getColumnIndex("plain_title"));
        object.mPlainDescription = cursor.getString(cursor.getColumnIndex("plain_description"));
        if (!cursor.isNull(cursor.getColumnIndex("rough_start"))) {
            object.mRoughStart = cursor.getLong(cursor.getColumnIndex("rough_start"));
        }
        if (!cursor.isNull(cursor.getColumnIndex("rough_end"))) {
            object.mRoughEnd = cursor.getLong(cursor.getColumnIndex("rough_end"));
        }
        object.mDates = cursor.getString(cursor.getColumnIndex("dates"));
        // Booleans are read from integers: only a stored 1 gives true, and 0, 2 or any other value
        // gives false. Because the comparison yields a primitive boolean, the boxed field is never
        // left null.
        object.mPromotionLight = cursor.getInt(cursor.getColumnIndex("promotion_light")) == 1;
        object.mPromotionHome = cursor.getInt(cursor.getColumnIndex("promotion_home")) == 1;
        // Read with no NULL check, so the boxed field always receives a number after mapping.
        object.mPromotionSortOrder = cursor.getLong(cursor.getColumnIndex("promotion_sort_order"));
        return object;
    }
}
