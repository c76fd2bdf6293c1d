/*
 * Implements the ticket-sponsor DAO over Room: batched upserts, a one-time and a live lookup by
 * language, and a bulk delete. Both writes run their SQL through CoroutinesRoom.execute inside a
 * database transaction, so each batch commits or rolls back as a whole. Both reads share
 * __readEntity, which maps the first result row to a SponsorTicketEntity. The insertion adapter
 * built in the constructor is reused for every insert and fixes the order of bind slots.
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

import com.zalvinia.bernwelcome.data.storage.general.entity.SponsorTicketEntity;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads and writes the SponsorTicketEntity table, the same way SponsorMainDao_Impl does for
 * sponsor_main. No column needs a type converter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SponsorTicketDao_Impl extends SponsorTicketDao {
  private final RoomDatabase db;

  // Compiles the INSERT OR REPLACE statement and binds each entity through bind below.
  private final EntityInsertionAdapter<SponsorTicketEntity> __insertionAdapterOfSponsorTicketEntity;

  public SponsorTicketDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSponsorTicketEntity = new EntityInsertionAdapter<SponsorTicketEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns insert into an upsert on the (language, id) key: inserting id 7 for
        // "de" twice leaves one row with the second values.
        return "INSERT OR REPLACE INTO `SponsorTicketEntity` (`language`,`id`,`active`,`description`,`websiteUrl`,`imageAttachmentId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SponsorTicketEntity value) {
        // Slot numbers follow the column list above: 1 language, 2 id, 3 active, 4 description, 5
        // websiteUrl, 6 imageAttachmentId.
        if (value.getLangCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLangCode());
        }
        stmt.bindLong(2, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so active is stored as 1 or 0 and read back as true for any
        // non-zero value in __readEntity.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getWebsiteUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWebsiteUrl());
        }
        if (value.getImageAttachmentId() == null) {
          stmt.bindNull(6);
        } else {
          // The nullable Long is unboxed only after the null check above.
          stmt.bindLong(6, value.getImageAttachmentId());
        }
      }
    };
  }

  @Override
  protected Object insert(final List<SponsorTicketEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list: if any row fails, endTransaction runs without
        // setTransactionSuccessful and the rows already written are rolled back.
        db.beginTransaction();
        try {
          __insertionAdapterOfSponsorTicketEntity.insert(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<SponsorTicketEntity> observe(final String langCode) {
    final String _sql = "SELECT * FROM SponsorTicketEntity WHERE language = ?";
    // The query is taken from Room's pool with one bind slot; it lives as long as the flow and is
    // returned only in finalize below, because call reruns it on every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (langCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langCode);
    }
    // The table name goes to the invalidation tracker: any write to SponsorTicketEntity makes the
    // flow rerun call and emit the new first row, or null when none matches.
    return CoroutinesRoom.createFlow(db, false, new String[]{"SponsorTicketEntity"}, new Callable<SponsorTicketEntity>() {
      @Override
      public SponsorTicketEntity call() throws Exception {
        // The cursor is closed after each run while the statement is kept for the next one.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          return __readEntity(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public SponsorTicketEntity get(final String langCode) {
    final String _sql = "SELECT * FROM SponsorTicketEntity WHERE language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (langCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langCode);
    }
    // Rejects a blocking read made from within a suspending transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      return __readEntity(_cursor);
    } finally {
      _cursor.close();
      // Released here because, unlike in observe, the statement is used only once.
      _statement.release();
    }
  }

  @Override
  protected Object delete(final String langCode, final Set<Long> retainIds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM SponsorTicketEntity WHERE language != ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND id NOT IN(");
        // The number of placeholders equals the size of retainIds; for example langCode "de" and
        // retainIds {3, 5} build "... language != ? AND id NOT IN(?,?)" with "de" in slot 1, 3 in
        // slot 2 and 5 in slot 3.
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
        _argIndex = 2;
        // Binding starts at slot 2 because slot 1 holds langCode; the order in which the set
        // yields its ids does not change which rows match.
        for (Long _item : retainIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        db.beginTransaction();
        try {
          // Removes each row whose language differs from langCode and whose id is not in
          // retainIds; a row meeting either the language or the id condition stays.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The first row of the cursor, or null when it has none.
   */
  private SponsorTicketEntity __readEntity(final Cursor _cursor) {
    // Column indexes are looked up before moving to the first row, so a table lacking one of these
    // columns throws even when the result is empty.
    final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
    final int _cursorIndexOfImageAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAttachmentId");
    // Only the first row is mapped; any further rows for the same language are ignored.
    if (!_cursor.moveToFirst()) {
      return null;
    }
    final String _tmpLangCode;
    if (_cursor.isNull(_cursorIndexOfLangCode)) {
      _tmpLangCode = null;
    } else {
      _tmpLangCode = _cursor.getString(_cursorIndexOfLangCode);
    }
    final long _tmpId;
    // id and active are NOT NULL in the schema, so they are read without a null check.
    _tmpId = _cursor.getLong(_cursorIndexOfId);
    final boolean _tmpActive;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfActive);
    _tmpActive = _tmp != 0;
    final String _tmpDescription;
    if (_cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
    }
    final String _tmpWebsiteUrl;
    if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
      _tmpWebsiteUrl = null;
    } else {
      _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
    }
    final Long _tmpImageAttachmentId;
    if (_cursor.isNull(_cursorIndexOfImageAttachmentId)) {
      _tmpImageAttachmentId = null;
    } else {
      _tmpImageAttachmentId = _cursor.getLong(_cursorIndexOfImageAttachmentId);
    }
    // Argument order must match the SponsorTicketEntity constructor: language, id, active,
    // description, websiteUrl, imageAttachmentId.
    return new SponsorTicketEntity(_tmpLangCode,_tmpId,_tmpActive,_tmpDescription,_tmpWebsiteUrl,_tmpImageAttachmentId);
  }

  // GeneralRoom_Impl puts this empty list under SponsorTicketDao when it collects required
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
