/*
 * Builds the delete StorIO runs when an AdvTimeDto object is deleted. It matches only the row
 * whose _id equals the DTO's row id, so the DTO must carry the id it was read with.
 */
package com.zalvinia.modules.corelib.data.userdata.storage.dto;

import com.zalvinia.modules.corelib.data.userdata.storage.db.UserDataDbContract.AdvertisementTime;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class AdvTimeDtoStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<AdvTimeDto> {
    @Override
    public DeleteQuery mapToDeleteQuery(AdvTimeDto object) {
        return DeleteQuery.builder()
            .table(AdvertisementTime.TABLE_NAME)
            .where(AdvertisementTime.Columns._ID + " = ?")
            .whereArgs(object.mId)
            .build();
    }
}
