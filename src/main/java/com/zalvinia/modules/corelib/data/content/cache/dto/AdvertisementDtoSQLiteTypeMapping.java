/*
 * Combines AdvertisementDto's put, get and delete resolvers into one StorIO type mapping, so a
 * single registration covers every operation on the advertisement table.
 */
package com.zalvinia.modules.corelib.data.content.cache.dto;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class AdvertisementDtoSQLiteTypeMapping extends SQLiteTypeMapping<AdvertisementDto> {

	public AdvertisementDtoSQLiteTypeMapping() {
		super(
				new AdvertisementDtoStorIOSQLitePutResolver(),
				new AdvertisementDtoStorIOSQLiteGetResolver(),
				new AdvertisementDtoStorIOSQLiteDeleteResolver()
		);
	}
}
