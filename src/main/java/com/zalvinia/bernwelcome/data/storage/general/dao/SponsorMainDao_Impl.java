/*
 * Room DAO implementation that stores SponsorMainEntity rows in the sponsor_main table and looks
 * them up by language code. Writes go through one EntityInsertionAdapter using INSERT OR REPLACE.
 * The three id-list fields are turned into strings by GeneralConverters on write and back into
 * lists on read. insert and delete are coroutine methods run by CoroutinesRoom.execute, each
 * inside one transaction. observe returns a Flow that reruns its query when sponsor_main changes,
 * while get runs the same query as a blocking call. Both reads yield null when no row matches.
 */
package com.zalvinia.bernwelcome.data.storage.general.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvinia.bernwelcome.data.storage.general.db.GeneralConverters;
import com.zalvinia.bernwelcome.data.storage.general.entity.SponsorMainEntity;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SponsorMainDao_Impl extends SponsorMainDao {
  // Database used by every query here, and also the target of the transaction calls and of the
  // table-change tracking that observe relies on.
  private final RoomDatabase db;

  // Created once in the constructor and reused by every insert call, so the INSERT text and bind
  // logic are defined in one place.
  private final EntityInsertionAdapter<SponsorMainEntity> __insertionAdapterOfSponsorMainEntity;

  // One converter instance serves both directions. It turns a List<Long> into the stored String
  // when binding, and the String back into a List<Long> when reading the three id-list columns.
  private final GeneralConverters __generalConverters = new GeneralConverters();

  public SponsorMainDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSponsorMainEntity = new EntityInsertionAdapter<SponsorMainEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an entity that clashes with a uniqueness constraint of an existing row
        // replaces that row instead of failing. The column order here fixes the 1-based indices
        // used in bind().
        return "INSERT OR REPLACE INTO `sponsor_main` (`langCode`,`id`,`active`,`title`,`descriptionLead`,`descriptionFollow`,`websiteUrl`,`sliderImageAttachmentIds`,`detailsImageAttachmentIds`,`relatedPoiIds`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SponsorMainEntity value) {
        // Nullable strings get bindNull because a null String cannot be bound with bindString.
        // Index 1 is langCode, following the column list above.
        if (value.getLangCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLangCode());
        }
        // id is a primitive long, so it is bound with no null check.
        stmt.bindLong(2, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so active is stored as 1 for true and 0 for false. The reads
        // map any non-zero value back to true.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescriptionLead() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescriptionLead());
        }
        if (value.getDescriptionFollow() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptionFollow());
        }
        if (value.getWebsiteUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWebsiteUrl());
        }
        // Whenever the converter returns null, the column is stored as SQL NULL; otherwise the
        // converter's string is bound. The same pattern repeats for columns 9 and 10.
        final String _tmp_1 = __generalConverters.fromLongList(value.getSliderImageAttachmentIds());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __generalConverters.fromLongList(value.getDetailsImageAttachmentIds());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __generalConverters.fromLongList(value.getRelatedPoiIds());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
      }
    };
  }

  @Override
  protected Object insert(final List<SponsorMainEntity> viewPoiEntities,
      final Continuation<? super Unit> continuation) {
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the call.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfSponsorMainEntity.insert(viewPoiEntities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<SponsorMainEntity> observe(final String langCode) {
    // LIMIT 1 means at most one row is mapped, even if several rows share the language code.
    final String _sql = "SELECT * FROM sponsor_main WHERE langCode = ? LIMIT 1";
    // The statement comes from Room's shared pool. Here it is released only in finalize, because
    // the Flow may rerun the query many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null langCode binds SQL NULL. Since langCode = NULL is never true in SQL, the query then
    // matches no row and the Flow emits null.
    if (langCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langCode);
    }
    // false means no transaction is needed for the read. Listing sponsor_main makes any write to
    // that table rerun call() and emit the new result, which includes null after the row is
    // deleted.
    return CoroutinesRoom.createFlow(db, false, new String[]{"sponsor_main"}, new Callable<SponsorMainEntity>() {
      @Override
      public SponsorMainEntity call() throws Exception {
        // A new cursor is opened on each run and closed in finally, while the bound statement is
        // kept for later runs.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are located by name, so a schema missing one of them throws here instead of
          // reading the wrong column.
          final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "langCode");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescriptionLead = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLead");
          final int _cursorIndexOfDescriptionFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionFollow");
          final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
          final int _cursorIndexOfSliderImageAttachmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sliderImageAttachmentIds");
          final int _cursorIndexOfDetailsImageAttachmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsImageAttachmentIds");
          final int _cursorIndexOfRelatedPoiIds = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedPoiIds");
          final SponsorMainEntity _result;
          // moveToFirst is false on an empty result, which sets _result to null. When there is a
          // row, every column is read and passed to the entity constructor in the same order as
          // the INSERT columns.
          if(_cursor.moveToFirst()) {
            final String _tmpLangCode;
            if (_cursor.isNull(_cursorIndexOfLangCode)) {
              _tmpLangCode = null;
            } else {
              _tmpLangCode = _cursor.getString(_cursorIndexOfLangCode);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescriptionLead;
            if (_cursor.isNull(_cursorIndexOfDescriptionLead)) {
              _tmpDescriptionLead = null;
            } else {
              _tmpDescriptionLead = _cursor.getString(_cursorIndexOfDescriptionLead);
            }
            final String _tmpDescriptionFollow;
            if (_cursor.isNull(_cursorIndexOfDescriptionFollow)) {
              _tmpDescriptionFollow = null;
            } else {
              _tmpDescriptionFollow = _cursor.getString(_cursorIndexOfDescriptionFollow);
            }
            final String _tmpWebsiteUrl;
            if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
              _tmpWebsiteUrl = null;
            } else {
              _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            }
            final List<Long> _tmpSliderImageAttachmentIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSliderImageAttachmentIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSliderImageAttachmentIds);
            }
            // toLongList is called even for a NULL column, so the converter decides what a missing
            // list becomes.
            _tmpSliderImageAttachmentIds = __generalConverters.toLongList(_tmp_1);
            final List<Long> _tmpDetailsImageAttachmentIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDetailsImageAttachmentIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDetailsImageAttachmentIds);
            }
            _tmpDetailsImageAttachmentIds = __generalConverters.toLongList(_tmp_2);
            final List<Long> _tmpRelatedPoiIds;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRelatedPoiIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRelatedPoiIds);
            }
            _tmpRelatedPoiIds = __generalConverters.toLongList(_tmp_3);
            _result = new SponsorMainEntity(_tmpLangCode,_tmpId,_tmpActive,_tmpTitle,_tmpDescriptionLead,_tmpDescriptionFollow,_tmpWebsiteUrl,_tmpSliderImageAttachmentIds,_tmpDetailsImageAttachmentIds,_tmpRelatedPoiIds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this Callable is garbage-collected, because the
      // Flow may rerun the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of observe with the same query and mapping. It returns the entity once,
  // or null when no row has the given language code.
  @Override
  public SponsorMainEntity get(final String langCode) {
    final String _sql = "SELECT * FROM sponsor_main WHERE langCode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (langCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langCode);
    }
    // Room's check that this blocking query is not issued from inside a coroutine-based
    // transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "langCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescriptionLead = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionLead");
      final int _cursorIndexOfDescriptionFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionFollow");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
      final int _cursorIndexOfSliderImageAttachmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sliderImageAttachmentIds");
      final int _cursorIndexOfDetailsImageAttachmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsImageAttachmentIds");
      final int _cursorIndexOfRelatedPoiIds = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedPoiIds");
      final SponsorMainEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpLangCode;
        if (_cursor.isNull(_cursorIndexOfLangCode)) {
          _tmpLangCode = null;
        } else {
          _tmpLangCode = _cursor.getString(_cursorIndexOfLangCode);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescriptionLead;
        if (_cursor.isNull(_cursorIndexOfDescriptionLead)) {
          _tmpDescriptionLead = null;
        } else {
          _tmpDescriptionLead = _cursor.getString(_cursorIndexOfDescriptionLead);
        }
        final String _tmpDescriptionFollow;
        if (_cursor.isNull(_cursorIndexOfDescriptionFollow)) {
          _tmpDescriptionFollow = null;
        } else {
          _tmpDescriptionFollow = _cursor.getString(_cursorIndexOfDescriptionFollow);
        }
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        final List<Long> _tmpSliderImageAttachmentIds;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSliderImageAttachmentIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSliderImageAttachmentIds);
        }
        _tmpSliderImageAttachmentIds = __generalConverters.toLongList(_tmp_1);
        final List<Long> _tmpDetailsImageAttachmentIds;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDetailsImageAttachmentIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDetailsImageAttachmentIds);
        }
        _tmpDetailsImageAttachmentIds = __generalConverters.toLongList(_tmp_2);
        final List<Long> _tmpRelatedPoiIds;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRelatedPoiIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRelatedPoiIds);
        }
        _tmpRelatedPoiIds = __generalConverters.toLongList(_tmp_3);
        _result = new SponsorMainEntity(_tmpLangCode,_tmpId,_tmpActive,_tmpTitle,_tmpDescriptionLead,_tmpDescriptionFollow,_tmpWebsiteUrl,_tmpSliderImageAttachmentIds,_tmpDetailsImageAttachmentIds,_tmpRelatedPoiIds);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in observe, the statement is used for one query only, so it is released right after
      // the cursor closes.
      _statement.release();
    }
  }

  @Override
  protected Object delete(final String langCode, final Set<Long> retainIds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is rebuilt on every call because the number of placeholders follows the size of
        // retainIds. For example, three ids give WHERE langCode = ? AND id NOT IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM sponsor_main WHERE langCode = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND id NOT IN (");
        // With an empty retainIds no placeholders are added, which gives NOT IN (). SQLite treats
        // that as true for every row, so all rows of that language are deleted.
        final int _inputSize = retainIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        if (langCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, langCode);
        }
        // Index 1 holds langCode, so the retained ids bind from index 2 in the set's iteration
        // order; NOT IN does not depend on that order.
        _argIndex = 2;
        for (Long _item : retainIds) {
          // A null id binds SQL NULL. In SQL, NOT IN over a list containing NULL is never true, so
          // no row would then be deleted.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The delete runs inside its own transaction. If executeUpdateDelete throws, the
        // transaction is never marked successful and endTransaction rolls it back.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns an empty list because this class creates its GeneralConverters itself instead of
  // having one supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
