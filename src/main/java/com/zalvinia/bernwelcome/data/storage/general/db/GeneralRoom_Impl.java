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
 * Schema of the general database, version 1: the tables SponsorMainEntity and SponsorTicketEntity,
 * both keyed by (language, id). A copied asset database must hold the same tables and
 * user_version 1; if it has a room_master_table, its identity hash must be the one below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeneralRoom_Impl extends GeneralRoom {
  private volatile SponsorMainDao _sponsorMainDao;

  private volatile SponsorTicketDao _sponsorTicketDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SponsorMainEntity` (`language` TEXT NOT NULL, `id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `title` TEXT, `descriptionLead` TEXT, `descriptionFollow` TEXT, `websiteUrl` TEXT, `sliderImageAttachmentIds` TEXT NOT NULL, `detailsImageAttachmentIds` TEXT NOT NULL, `relatedPoiIds` TEXT NOT NULL, PRIMARY KEY(`language`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SponsorTicketEntity` (`language` TEXT NOT NULL, `id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `description` TEXT, `websiteUrl` TEXT, `imageAttachmentId` INTEGER, PRIMARY KEY(`language`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64c48e5537d2e564eb9176862b9a0d7b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SponsorMainEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SponsorTicketEntity`");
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSponsorMainEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsSponsorMainEntity.put("language", new TableInfo.Column("language", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMainEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMainEntity.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMainEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMainEntity.put("descriptionLead", new TableInfo.Column("descriptionLead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMainEntity.put("descriptionFollow", new TableInfo.Column("descriptionFollow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMainEntity.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMainEntity.put("sliderImageAttachmentIds", new TableInfo.Column("sliderImageAttachmentIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMainEntity.put("detailsImageAttachmentIds", new TableInfo.Column("detailsImageAttachmentIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorMainEntity.put("relatedPoiIds", new TableInfo.Column("relatedPoiIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSponsorMainEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSponsorMainEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSponsorMainEntity = new TableInfo("SponsorMainEntity", _columnsSponsorMainEntity, _foreignKeysSponsorMainEntity, _indicesSponsorMainEntity);
        final TableInfo _existingSponsorMainEntity = TableInfo.read(_db, "SponsorMainEntity");
        if (! _infoSponsorMainEntity.equals(_existingSponsorMainEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SponsorMainEntity(com.zalvinia.bernwelcome.data.storage.general.entity.SponsorMainEntity).\n"
                  + " Expected:\n" + _infoSponsorMainEntity + "\n"
                  + " Found:\n" + _existingSponsorMainEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSponsorTicketEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsSponsorTicketEntity.put("language", new TableInfo.Column("language", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorTicketEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorTicketEntity.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorTicketEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorTicketEntity.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSponsorTicketEntity.put("imageAttachmentId", new TableInfo.Column("imageAttachmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSponsorTicketEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSponsorTicketEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSponsorTicketEntity = new TableInfo("SponsorTicketEntity", _columnsSponsorTicketEntity, _foreignKeysSponsorTicketEntity, _indicesSponsorTicketEntity);
        final TableInfo _existingSponsorTicketEntity = TableInfo.read(_db, "SponsorTicketEntity");
        if (! _infoSponsorTicketEntity.equals(_existingSponsorTicketEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SponsorTicketEntity(com.zalvinia.bernwelcome.data.storage.general.entity.SponsorTicketEntity).\n"
                  + " Expected:\n" + _infoSponsorTicketEntity + "\n"
                  + " Found:\n" + _existingSponsorTicketEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "64c48e5537d2e564eb9176862b9a0d7b", "64c48e5537d2e564eb9176862b9a0d7b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SponsorMainEntity","SponsorTicketEntity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SponsorMainEntity`");
      _db.execSQL("DELETE FROM `SponsorTicketEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SponsorMainDao.class, SponsorMainDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SponsorTicketDao.class, SponsorTicketDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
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
