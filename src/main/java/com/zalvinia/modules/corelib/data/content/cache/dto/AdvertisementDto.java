/*
 * StorIO maps each annotated field to a column of the advertisement table. The class has only
 * getters, so values come in through the package-private fields.
 */
package com.zalvinia.modules.corelib.data.content.cache.dto;

import com.zalvinia.modules.corelib.data.content.cache.db.ContentStorioDbContract;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

/**
 * One advertisement of the content update, stored in the advertisement table.
 */
@StorIOSQLiteType(table = ContentStorioDbContract.Advertisement.TABLE_NAME)
public class AdvertisementDto {

	/**
	 * Key column that StorIO uses to find the row on put and delete.
	 */
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Advertisement.Columns._ID, key = true)
	Long id;

	@StorIOSQLiteColumn(name = ContentStorioDbContract.Advertisement.Columns.KEY)
	String key;
	/**
	 * Primitive, like interval, so it is never null and reads 0 when unset, unlike the boxed
	 * imageID.
	 */
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Advertisement.Columns.ORDER)
	int order;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Advertisement.Columns.TAGS)
	String tags;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Advertisement.Columns.IMAGE_ID)
	Long imageID;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Advertisement.Columns.LINK)
	String link;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Advertisement.Columns.LOCATION)
	String location;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Advertisement.Columns.INTERVAL)
	int interval;

	public Long getId() {
		return id;
	}

	public String getKey() {
		return key;
	}

	public int getOrder() {
		return order;
	}

	public String getTags() {
		return tags;
	}

	public Long getImageID() {
		return imageID;
	}

	public String getLink() {
		return link;
	}

	public String getLocation() {
		return location;
	}

	public int getInterval() {
		return interval;
	}
}
