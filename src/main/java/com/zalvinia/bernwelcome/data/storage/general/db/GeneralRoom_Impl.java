/*
 * Builds the Room database that holds the two sponsor tables. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, opens and validates the schema.
 * createInvalidationTracker names the tables whose writes notify observers, and each DAO accessor
 * hands out one lazily built DAO. clearAllTables empties both tables in one transaction and then
 * compacts the file.
 */
package com.zalvinia.bernwelcome.data.storage.general.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.zalvinia.bernwelcome.data.storage.general.dao.SponsorMainDao;
import com.zalvinia.bernwelcome.data.storage.general.dao.SponsorMainDao_Impl;
import com.zalvinia.bernwelcome.data.storage.general.dao.SponsorTicketDao;
import com.zalvinia.bernwelcome.data.storage.general.dao.SponsorTicketDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema of the general database, version 1: the tables sponsor_main, keyed by (langCode, id), and
 * SponsorTicketEntity, keyed by (language, id), as their DAOs' SQL names them. A copied asset
 * database must hold the same tables and user_version 1; if it has a room_master_table, its
 * identity hash must be the one below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeneralRoom_Impl extends GeneralRoom {
  // volatile, so the unlocked null check in sponsorMainDao only sees a fully built DAO published
  // by another thread.
  private volatile SponsorMainDao _sponsorMainDao;

  private volatile SponsorTicketDao _sponsorTicketDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version to 1; a stored file with another version goes through
    // Room's migration handling before it is used.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps these statements harmless on a file that already has the tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sponsor_main` (`langCode` TEXT NOT NULL, `id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `title` TEXT, `descriptionLead` TEXT, `descriptionFollow` TEXT, `websiteUrl` TEXT, `sliderImageAttachmentIds` TEXT NOT NULL, `detailsImageAttachmentIds` TEXT NOT NULL, `relatedPoiIds` TEXT NOT NULL, PRIMARY KEY(`langCode`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SponsorTicketEntity` (`language` TEXT NOT NULL, `id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `description` TEXT, `websiteUrl` TEXT, `imageAttachmentId` INTEGER, PRIMARY KEY(`language`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must stay equal to the hash strings passed to RoomOpenHelper at the end of this call;
        // the two are compared each time the database opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '22f31e6445a8c3fe8c30da1518ea4280')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `sponsor_main`");
        _db.execSQL("DROP TABLE IF EXISTS `SponsorTicketEntity`");
        // Callbacks learn of the destructive migration only after both tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so queries and
        // observers started from a callback find the database ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any full-text sync triggers in the file before the migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSponsorMain = new HashMap<String, TableInfo.Column>(10);
        // The Column arguments are name, type, not-null flag, position in the primary key (0 when
        // outside it) and default; langCode and id are key positions 1 and 2, matching PRIMARY
        // KEY(`langCode`, `id`).
        _columnsSponsorMain.put("langCode", new TableInfo.Column("langCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMain.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMain.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMain.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMain.put("descriptionLead", new TableInfo.Column("descriptionLead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMain.put("descriptionFollow", new TableInfo.Column("descriptionFollow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMain.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMain.put("sliderImageAttachmentIds", new TableInfo.Column("sliderImageAttachmentIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMain.put("detailsImageAttachmentIds", new TableInfo.Column("detailsImageAttachmentIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMain.put("relatedPoiIds", new TableInfo.Column("relatedPoiIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSponsorMain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSponsorMain = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSponsorMain = new TableInfo("sponsor_main", _columnsSponsorMain, _foreignKeysSponsorMain, _indicesSponsorMain);
        // Reads the table as it exists in the file; equals compares columns, foreign keys and
        // indices, so a file whose title column is NOT NULL fails here.
        final TableInfo _existingSponsorMain = TableInfo.read(_db, "sponsor_main");
        // The first mismatch returns at once, so a file with both tables wrong reports only
        // sponsor_main.
        if (! _infoSponsorMain.equals(_existingSponsorMain)) {
          return new RoomOpenHelper.ValidationResult(false, "sponsor_main(com.zalvinia.bernwelcome.data.storage.general.entity.SponsorMainEntity).\n"
                  + " Expected:\n" + _infoSponsorMain + "\n"
                  + " Found:\n" + _existingSponsorMain);
        }
        final HashMap<String, TableInfo.Column> _columnsSponsorTicket = new HashMap<String, TableInfo.Column>(6);
        // language and id are key positions 1 and 2, matching PRIMARY KEY(`language`, `id`);
        // imageAttachmentId is the only nullable INTEGER column.
        _columnsSponsorTicket.put("language", new TableInfo.Column("language", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorTicket.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorTicket.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorTicket.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorTicket.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorTicket.put("imageAttachmentId", new TableInfo.Column("imageAttachmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSponsorTicket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSponsorTicket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSponsorTicket = new TableInfo("SponsorTicketEntity", _columnsSponsorTicket, _foreignKeysSponsorTicket, _indicesSponsorTicket);
        final TableInfo _existingSponsorTicket = TableInfo.read(_db, "SponsorTicketEntity");
        if (! _infoSponsorTicket.equals(_existingSponsorTicket)) {
          return new RoomOpenHelper.ValidationResult(false, "SponsorTicketEntity(com.zalvinia.bernwelcome.data.storage.general.entity.SponsorTicketEntity).\n"
                  + " Expected:\n" + _infoSponsorTicket + "\n"
                  + " Found:\n" + _existingSponsorTicket);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "22f31e6445a8c3fe8c30da1518ea4280", "22f31e6445a8c3fe8c30da1518ea4280");
    // Only name and callback are set; a null configuration.name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite implementation is chosen where the
    // database is built.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are tracked with no shadow or view tables, so a write to either one invalidates
    // flows that name it, such as SponsorTicketDao_Impl.observe.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sponsor_main","SponsorTicketEntity");
  }

  @Override
  public void clearAllTables() {
    // Blocking work: a call from the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sponsor_main`");
      _db.execSQL("DELETE FROM `SponsorTicketEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the changes into the main file and
      // VACUUM rebuilds it to free the space; VACUUM is skipped while an enclosing transaction is
      // still open, as SQLite refuses it inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface maps to the converter list its implementation reports; the ticket DAO's
    // list is empty.
    _typeConvertersMap.put(SponsorMainDao.class, SponsorMainDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SponsorTicketDao.class, SponsorTicketDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: the database declares no auto-migration specs and, below, no auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SponsorMainDao sponsorMainDao() {
    // Double-checked lazy creation: the first call builds the DAO under the database's lock, later
    // calls return it without locking, and all callers share one instance.
    if (_sponsorMainDao != null) {
      return _sponsorMainDao;
    } else {
      synchronized(this) {
        if(_sponsorMainDao == null) {
          _sponsorMainDao = new SponsorMainDao_Impl(this);
        }
        return _sponsorMainDao;
      }
    }
  }

  @Override
  public SponsorTicketDao sponsorTicketDao() {
    // Same pattern as sponsorMainDao; since SponsorTicketDao_Impl builds its insertion adapter in
    // its constructor, that happens once.
    if (_sponsorTicketDao != null) {
      return _sponsorTicketDao;
    } else {
      synchronized(this) {
        if(_sponsorTicketDao == null) {
          _sponsorTicketDao = new SponsorTicketDao_Impl(this);
        }
        return _sponsorTicketDao;
      }
    }
  }
}
