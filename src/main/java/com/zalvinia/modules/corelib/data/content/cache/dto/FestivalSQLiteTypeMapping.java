/*
 * Registers Festival's put, get and delete resolvers together as one StorIO mapping for the
 * festival table.
 */
package com.zalvinia.modules.corelib.data.content.cache.dto;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class FestivalSQLiteTypeMapping extends SQLiteTypeMapping<Festival> {

	public FestivalSQLiteTypeMapping() {
		super(
				new FestivalStorIOSQLitePutResolver(),
				new FestivalStorIOSQLiteGetResolver(),
				new FestivalStorIOSQLiteDeleteResolver()
		);
	}
}
