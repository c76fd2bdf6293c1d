/*
 * Holds one advertisement_times row: its row id, the advertisement id and a timestamp. The fields
 * are protected so the resolvers in this package can read and fill them directly, and the
 * annotations tie each field to its column.
 */
package com.zalvinia.modules.corelib.data.userdata.storage.dto;

import com.zalvinia.modules.corelib.data.userdata.storage.db.UserDataDbContract.AdvertisementTime;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

import java.util.Objects;

@StorIOSQLiteType(table = AdvertisementTime.TABLE_NAME)
public class AdvTimeDto {
    @StorIOSQLiteColumn(key = true, name = AdvertisementTime.Columns._ID)
    protected Long mId;

    @StorIOSQLiteColumn(name = AdvertisementTime.Columns.ADVERTISEMENT_ID)
    protected Long mAdvId;

    @StorIOSQLiteColumn(name = AdvertisementTime.Columns.ADVERTISEMENT_TIMESTAMP)
    protected Long mTimestamp;


    @SuppressWarnings("WeakerAccess")
    public AdvTimeDto() {
    }


    public AdvTimeDto(Long id, Long advId, Long timestamp) {
        mId = id;
        mAdvId = advId;
        mTimestamp = timestamp;
    }

    public Long getId() {
        return mId;
    }

    public Long getAdvId() {
        return mAdvId;
    }

    public Long getTimestamp() {
        return mTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;
        AdvTimeDto that = (AdvTimeDto) o;
        return Objects.equals(mId, that.mId) &&
                Objects.equals(mAdvId, that.mAdvId) &&
                Objects.equals(mTimestamp, that.mTimestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId, mAdvId, mTimestamp);
    }
}
