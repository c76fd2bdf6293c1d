/*
 * Table and column names for the three cached tables (content, advertisement and festival). The
 * helper's CREATE TABLE statements use these constants, while the StorIO resolvers repeat the same
 * names as string literals, so renaming a value here also means changing those literals. Each
 * nested Columns interface extends BaseColumns, which adds the _id name.
 */
package com.zalvinia.modules.corelib.data.content.cache.db;

import android.provider.BaseColumns;

public class ContentStorioDbContract {

	public static final class Content {

		public static final String TABLE_NAME = "content";

		public interface Columns extends BaseColumns {
			String UPDATE_TIMESTAMP = "update_timestamp";
			String VERSION = "version";
			String LANGUAGE = "language";
			String SOURCE = "source";
		}

	}

	public static final class Advertisement {

		public static final String TABLE_NAME = "advertisement";

		public interface Columns extends BaseColumns {
			String KEY = "key";
			/**
			 * ORDER is an SQL keyword, so the column is named sort_order and needs no quoting in
			 * statements.
			 */
			String ORDER = "sort_order";
			String TAGS = "tags";
			String IMAGE_ID = "imageID";
			String LINK = "link";
			String LOCATION = "location";
			String INTERVAL = "interval";
		}

	}

	public static final class Festival {

		public static final String TABLE_NAME = "festival";

		public interface Columns extends BaseColumns {
			String KEY = "key";

			String NAME = "name";
			String  TWITTER_HASH_TAG = "twitterHashtag";
			String  DEFAULT_LANGUAGE = "defaultLanguage";
			/**
			 * Holds the single bracketed, comma-separated string that Festival builds from its
			 * languages array, not one row per language.
			 */
			String  LANGUAGES_LIST = "languages_list";
			String  START_DATE_TIME = "startDateTime";
			String  END_DATE_TIME = "endDateTime";
			String  ENABLE_BLE = "enableBLE";
			String  ENABLE_GRM = "enableGRM";
			String  GRM_ACCURACY = "grmAccuracy";
			String  ENABLE_HERE = "enableHere";
			String  ENABLE_WALL = "enableWall";
			String  CHECKIN_RADIUS = "checkinRadius";
			String  CHECKIN_POPUP_DELAY = "checkinPopupDelay";
			String  CHECKIN_DELAY = "checkinDelay";
			String  SHOW_PROGRAM_TIMES = "showProgramTimes";
			String  ENABLE_GPS = "enableGPS";

		}

	}
}
