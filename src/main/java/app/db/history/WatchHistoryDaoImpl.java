/*
 * Stores and reads watch-history rows in the WatchHistory table of a Room database. The
 * constructor builds four reusable statements tied to the same database: insert, delete by id,
 * update by id, and clear the table. Each write method runs its statement inside a transaction
 * that commits only if the statement finishes without throwing. The two read methods run fresh
 * queries, turn each row into a WatchHistory by looking up columns by name, and in a finally block
 * close the cursor and return the query object to its pool.
 */
package app.db.history;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obsaza.shortplay.app.logic.model.WatchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchHistoryDaoImpl implements WatchHistoryDao {
  // Database behind every adapter and query here. Each method checks its transaction state and
  // opens its transactions on it.
  public final RoomDatabase __db;

  // Reusable insert statement, used only by insert.
  public final EntityInsertionAdapter<WatchHistory> __insertionAdapterOfWatchHistory;

  // Reusable delete statement that matches rows on id alone.
  public final EntityDeletionOrUpdateAdapter<WatchHistory> __deletionAdapterOfWatchHistory;

  // Reusable update statement that matches rows on id alone.
  public final EntityDeletionOrUpdateAdapter<WatchHistory> __updateAdapterOfWatchHistory;

  // One compiled statement that clears the table. deleteAll borrows it with acquire and must hand
  // it back with release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WatchHistoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchHistory = new EntityInsertionAdapter<WatchHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is not stored
        // with a literal id 0. Any other id is inserted as given, and if that id already exists,
        // OR ABORT makes the insert throw instead of replacing the row.
        return "INSERT OR ABORT INTO `WatchHistory` (`vod_id`,`vod_name`,`vod_pic`,`vod_blurb`,`seek`,`total`,`serial`,`serial_name`,`time`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WatchHistory entity) {
        // Bind positions must follow the column list in createQuery, from 1 for vod_id to 10 for
        // id. Nullable text fields and time get bindNull when absent instead of a value.
        statement.bindLong(1, entity.getVodId());
        if (entity.getVodName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVodName());
        }
        if (entity.getVodPic() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVodPic());
        }
        if (entity.getVodBlurb() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVodBlurb());
        }
        statement.bindLong(5, entity.getSeek());
        statement.bindLong(6, entity.getTotal());
        statement.bindLong(7, entity.getSerial());
        if (entity.getSerialName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSerialName());
        }
        if (entity.getTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTime());
        }
        statement.bindLong(10, entity.getId());
      }
    };
    this.__deletionAdapterOfWatchHistory = new EntityDeletionOrUpdateAdapter<WatchHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the entity's id matters here. If no row has that id, nothing is deleted and no
        // error is raised.
        return "DELETE FROM `WatchHistory` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WatchHistory entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfWatchHistory = new EntityDeletionOrUpdateAdapter<WatchHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `WatchHistory` SET `vod_id` = ?,`vod_name` = ?,`vod_pic` = ?,`vod_blurb` = ?,`seek` = ?,`total` = ?,`serial` = ?,`serial_name` = ?,`time` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WatchHistory entity) {
        // The update binds the same ten values in the same order as the insert, then binds one
        // more.
        statement.bindLong(1, entity.getVodId());
        if (entity.getVodName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVodName());
        }
        if (entity.getVodPic() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVodPic());
        }
        if (entity.getVodBlurb() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVodBlurb());
        }
        statement.bindLong(5, entity.getSeek());
        statement.bindLong(6, entity.getTotal());
        statement.bindLong(7, entity.getSerial());
        if (entity.getSerialName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSerialName());
        }
        if (entity.getTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTime());
        }
        // The id is bound twice: position 10 writes it back in SET and position 11 picks the row
        // in WHERE. So an update can never move a row to a different id, and an entity whose id
        // matches no row changes nothing.
        statement.bindLong(10, entity.getId());
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        final String _query = "delete from WatchHistory";
        return _query;
      }
    };
  }

  @Override
  public long insert(final WatchHistory history) {
    // Throws if called from inside a suspending transaction, which these blocking calls must not
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row. For an entity with id 0, this is the id the database
      // chose, and the passed entity is not updated with it here.
      final long _result = __insertionAdapterOfWatchHistory.insertAndReturnId(history);
      // Marking success before endTransaction is what commits. If the insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WatchHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle also returns the number of rows affected, but that count is dropped, so callers
      // cannot tell whether a row was deleted.
      __deletionAdapterOfWatchHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WatchHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWatchHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts. It is released only after
    // endTransaction in the finally block, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<WatchHistory> getAll() {
    // Newest time comes first. SQLite sorts NULL as the smallest value, so rows without a time
    // come last under desc.
    final String _sql = "select * from WatchHistory order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor as returned rather than copying it, and null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the column order of select * does not matter. A missing
      // column throws before any row is read.
      final int _cursorIndexOfVodId = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_id");
      final int _cursorIndexOfVodName = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_name");
      final int _cursorIndexOfVodPic = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_pic");
      final int _cursorIndexOfVodBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_blurb");
      final int _cursorIndexOfSeek = CursorUtil.getColumnIndexOrThrow(_cursor, "seek");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfSerialName = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the row count, so an empty table gives an empty list, not null.
      final List<WatchHistory> _result = new ArrayList<WatchHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WatchHistory _item;
        final long _tmpVodId;
        _tmpVodId = _cursor.getLong(_cursorIndexOfVodId);
        final String _tmpVodName;
        if (_cursor.isNull(_cursorIndexOfVodName)) {
          _tmpVodName = null;
        } else {
          _tmpVodName = _cursor.getString(_cursorIndexOfVodName);
        }
        final String _tmpVodPic;
        if (_cursor.isNull(_cursorIndexOfVodPic)) {
          _tmpVodPic = null;
        } else {
          _tmpVodPic = _cursor.getString(_cursorIndexOfVodPic);
        }
        final String _tmpVodBlurb;
        if (_cursor.isNull(_cursorIndexOfVodBlurb)) {
          _tmpVodBlurb = null;
        } else {
          _tmpVodBlurb = _cursor.getString(_cursorIndexOfVodBlurb);
        }
        final long _tmpSeek;
        _tmpSeek = _cursor.getLong(_cursorIndexOfSeek);
        final long _tmpTotal;
        _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
        final int _tmpSerial;
        // serial is read as an int while seek and total are longs, matching the constructor's
        // parameter types.
        _tmpSerial = _cursor.getInt(_cursorIndexOfSerial);
        final String _tmpSerialName;
        if (_cursor.isNull(_cursorIndexOfSerialName)) {
          _tmpSerialName = null;
        } else {
          _tmpSerialName = _cursor.getString(_cursorIndexOfSerialName);
        }
        // The boxed Long keeps a NULL time as null. A primitive long could not hold that.
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Arguments follow the constructor's order, which ends with time and then id.
        _item = new WatchHistory(_tmpVodId,_tmpVodName,_tmpVodPic,_tmpVodBlurb,_tmpSeek,_tmpTotal,_tmpSerial,_tmpSerialName,_tmpTime,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs even when mapping throws, so neither the cursor nor the pooled query object is
      // leaked.
      _statement.release();
    }
  }

  @Override
  public WatchHistory getByVodId(final long vodId) {
    // vod_id is not forced unique here, and there is no ORDER BY. If several rows share a vod_id,
    // only the first row the cursor yields is returned, and which one that is is not fixed.
    final String _sql = "select * from WatchHistory where vod_id = ?";
    // The 1 is the number of ? arguments that will be bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vodId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVodId = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_id");
      final int _cursorIndexOfVodName = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_name");
      final int _cursorIndexOfVodPic = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_pic");
      final int _cursorIndexOfVodBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_blurb");
      final int _cursorIndexOfSeek = CursorUtil.getColumnIndexOrThrow(_cursor, "seek");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfSerialName = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final WatchHistory _result;
      // With no matching row, moveToFirst is false and the method returns null, so callers must
      // check for it.
      if (_cursor.moveToFirst()) {
        final long _tmpVodId;
        _tmpVodId = _cursor.getLong(_cursorIndexOfVodId);
        final String _tmpVodName;
        if (_cursor.isNull(_cursorIndexOfVodName)) {
          _tmpVodName = null;
        } else {
          _tmpVodName = _cursor.getString(_cursorIndexOfVodName);
        }
        final String _tmpVodPic;
        if (_cursor.isNull(_cursorIndexOfVodPic)) {
          _tmpVodPic = null;
        } else {
          _tmpVodPic = _cursor.getString(_cursorIndexOfVodPic);
        }
        final String _tmpVodBlurb;
        if (_cursor.isNull(_cursorIndexOfVodBlurb)) {
          _tmpVodBlurb = null;
        } else {
          _tmpVodBlurb = _cursor.getString(_cursorIndexOfVodBlurb);
        }
        final long _tmpSeek;
        _tmpSeek = _cursor.getLong(_cursorIndexOfSeek);
        final long _tmpTotal;
        _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
        final int _tmpSerial;
        _tmpSerial = _cursor.getInt(_cursorIndexOfSerial);
        final String _tmpSerialName;
        if (_cursor.isNull(_cursorIndexOfSerialName)) {
          _tmpSerialName = null;
        } else {
          _tmpSerialName = _cursor.getString(_cursorIndexOfSerialName);
        }
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new WatchHistory(_tmpVodId,_tmpVodName,_tmpVodPic,_tmpVodBlurb,_tmpSeek,_tmpTotal,_tmpSerial,_tmpSerialName,_tmpTime,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps to a long, an int, a String or a
  // nullable Long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
