package com.zalvinia.modules.corelib.data.content.cache.dto;

import com.zalvinia.modules.corelib.data.content.cache.db.ContentStorioDbContract;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

import java.util.List;

/**
 * The content update reply and the stored content row. Gson fills every field by its name; only
 * the annotated fields are stored, the others carry the update's status, advertisements and
 * festival.
 */
@StorIOSQLiteType(table = ContentStorioDbContract.Content.TABLE_NAME)
public class Content {

	@StorIOSQLiteColumn(name = ContentStorioDbContract.Content.Columns._ID, key = true)
	Long id;

	@StorIOSQLiteColumn(name = ContentStorioDbContract.Content.Columns.VERSION)
	Long version;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Content.Columns.LANGUAGE)
	String language;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Content.Columns.SOURCE)
	String source;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Content.Columns.UPDATE_TIMESTAMP)
	Long updateTimestamp;

	/**
	 * "error" marks a failed update; errorMessage then tells why.
	 */
	String status;
	String errorMessage;

	List<AdvertisementDto> advertisements;
	List<Long> advertisements_del;
	Festival festival;

	public Long getId() {
		return id;
	}

	public Long getVersion() {
		return version;
	}

	public String getLanguage() {
		return language;
	}

	public String getSource() {
		return source;
	}

	public Long getUpdateTimestamp() {
		return updateTimestamp;
	}

	public void setUpdateTimestamp(Long updateTimestamp) {
		this.updateTimestamp = updateTimestamp;
	}

	public String getStatus() {
		return status;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public List<AdvertisementDto> getAdvertisements() {
		return advertisements;
	}

	public List<Long> getAdvertisements_del() {
		return advertisements_del;
	}

	public Festival getFestival() {
		return festival;
	}
}
