/*
 * Festival settings record that is filled from JSON and also stored in the festival table. Gson
 * fills the private languages array, and postDeserializeLogic flattens it into languagesString,
 * which is the only form the put resolver stores. The get resolver restores only languagesString.
 * getLanguages then parses it into Language objects tagged with this festival's id. Fields are
 * package-private so the same-package resolvers read and write them directly.
 */
package com.zalvinia.modules.corelib.data.content.cache.dto;

import com.zalvinia.modules.corelib.data.content.cache.db.ContentStorioDbContract;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

import io.gsonfire.annotations.PostDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Binds the class to the festival table. The annotated column names must match the literals used
 * by the hand-written resolvers.
 */
@StorIOSQLiteType(table = ContentStorioDbContract.Festival.TABLE_NAME)
public class Festival {

	/**
	 * key = true marks _id as the identifying column, which matches the where clause used by the
	 * update and delete resolvers.
	 */
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns._ID, key = true)
	Long id;

	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns.KEY)
	String key;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns.NAME)
	String name;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns.TWITTER_HASH_TAG)
	String twitterHashtag;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns.DEFAULT_LANGUAGE)
	String defaultLanguage;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns.START_DATE_TIME)
	String startDateTime;

	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns.END_DATE_TIME)
	String endDateTime;
	/**
	 * Flags are Boolean wrappers so a NULL column can come back as null, meaning unset, rather
	 * than false.
	 */
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns.ENABLE_BLE)
	Boolean enableBLE;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns.ENABLE_GRM)
	Boolean enableGRM;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns.GRM_ACCURACY)
	String grmAccuracy;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns.ENABLE_HERE)
	String enableHere;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns.ENABLE_WALL)
	Boolean enableWall;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns.CHECKIN_RADIUS)
	Float checkinRadius;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns.CHECKIN_POPUP_DELAY)
	Integer checkinPopupDelay;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns.CHECKIN_DELAY)
	Integer checkinDelay;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns.SHOW_PROGRAM_TIMES)
	Boolean showProgramTimes;
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns.ENABLE_GPS)
	Boolean enableGPS;
	/**
	 * Stored text of the languages list, in the form produced by Arrays.toString, for example
	 * "[de, en]".
	 */
	@StorIOSQLiteColumn(name = ContentStorioDbContract.Festival.Columns.LANGUAGES_LIST)
	String languagesString;

	/**
	 * Not a column. It is set only when Gson deserializes JSON, so a Festival read from the
	 * database has this array null.
	 */
	private String[] languages;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTwitterHashtag() {
		return twitterHashtag;
	}

	public void setTwitterHashtag(String twitterHashtag) {
		this.twitterHashtag = twitterHashtag;
	}

	public String getDefaultLanguage() {
		return defaultLanguage;
	}

	public void setDefaultLanguage(String defaultLanguage) {
		this.defaultLanguage = defaultLanguage;
	}

	public String getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(String startDateTime) {
		this.startDateTime = startDateTime;
	}

	public String getEndDateTime() {
		return endDateTime;
	}

	public void setEndDateTime(String endDateTime) {
		this.endDateTime = endDateTime;
	}

	public Boolean getEnableBLE() {
		return enableBLE;
	}

	public void setEnableBLE(Boolean enableBLE) {
		this.enableBLE = enableBLE;
	}

	public Boolean getEnableGRM() {
		return enableGRM;
	}

	public void setEnableGRM(Boolean enableGRM) {
		this.enableGRM = enableGRM;
	}

	public String getGrmAccuracy() {
		return grmAccuracy;
	}

	public void setGrmAccuracy(String grmAccuracy) {
		this.grmAccuracy = grmAccuracy;
	}

	public String getEnableHere() {
		return enableHere;
	}

	public void setEnableHere(String enableHere) {
		this.enableHere = enableHere;
	}

	public Boolean getEnableWall() {
		return enableWall;
	}

	public void setEnableWall(Boolean enableWall) {
		this.enableWall = enableWall;
	}

	public Float getCheckinRadius() {
		return checkinRadius;
	}

	public void setCheckinRadius(Float checkinRadius) {
		this.checkinRadius = checkinRadius;
	}

	public Integer getCheckinPopupDelay() {
		return checkinPopupDelay;
	}

	public void setCheckinPopupDelay(Integer checkinPopupDelay) {
		this.checkinPopupDelay = checkinPopupDelay;
	}

	public Integer getCheckinDelay() {
		return checkinDelay;
	}

	public void setCheckinDelay(Integer checkinDelay) {
		this.checkinDelay = checkinDelay;
	}

	public Boolean getShowProgramTimes() {
		return showProgramTimes;
	}

	public void setShowProgramTimes(Boolean showProgramTimes) {
		this.showProgramTimes = showProgramTimes;
	}

	public Boolean getEnableGPS() {
		return enableGPS;
	}

	public void setEnableGPS(Boolean enableGPS) {
		this.enableGPS = enableGPS;
	}

	/**
	 * Parses languagesString back into one Language per entry. For example, "[de, en]" has its
	 * brackets stripped to "de, en", is split into "de" and " en", and each part is trimmed. That
	 * yields Language(id, "de") and Language(id, "en"). A null or empty string, or "[]", which
	 * becomes a single blank part that is skipped, gives an empty list. id is unboxed into
	 * Language's long, so it must be non-null whenever there are entries.
	 */
	public List<Language> getLanguages() {
		final List<Language> list = new ArrayList<>();
		if(languagesString != null && !languagesString.isEmpty()) {
			// languagesString holds the Arrays.toString form, e.g. "[de, en]"
			for (String s : languagesString.replaceAll("[\\[\\]]", "").split(",")) {
				if (!s.trim().isEmpty()) {
					list.add(new Language(id, s.trim()));
				}
			}
		}
		return list;
	}

	/**
	 * Runs after Gson has filled the fields. It converts the languages array to the stored string,
	 * so {"de", "en"} becomes "[de, en]". A null array sets languagesString to null, replacing any
	 * earlier value.
	 */
	@PostDeserialize
	public void postDeserializeLogic() {
		languagesString = languages != null ? Arrays.toString(languages) : null;
	}
}
