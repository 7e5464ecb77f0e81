/*
 * Implements SearchHistoryDao over three columns, vod_name, create_at and id, converting the Date
 * createAt to and from epoch milliseconds. Writes run inside transactions that commit only when
 * the statement returns. Reads use pooled queries that are released in finally. Unlike the collect
 * DAO, getAll resolves column indices once per query rather than once per row.
 */
package app.db.history;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obsaza.shortplay.app.logic.model.SearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  public final SharedSQLiteStatement __preparedStmtOfClearAll;

  public SearchHistoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // id is the last placeholder. nullif(?, 0) makes an unsaved id of 0 NULL so SQLite assigns
        // one, while OR ABORT fails the insert on an id that already exists.
        return "INSERT OR ABORT INTO `SearchHistory` (`vod_name`,`create_at`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchHistory entity) {
        if (entity.getVodName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getVodName());
        }
        // createAt is stored as its epoch millis.
        final Long _tmp = entity.getCreateAt() == null ? null : entity.getCreateAt().getTime();
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from SearchHistory";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SearchHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the assigned row id. If the insert throws, the transaction ends without being
      // marked successful and is rolled back.
      final long _result = __insertionAdapterOfSearchHistory.insertAndReturnId(history);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it, so the shared statement is returned
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public List<SearchHistory> getAll() {
    // Lowest id first: ids 1, 2, 3 come back in that order. An empty table yields an empty list,
    // never null.
    final String _sql = "select * from SearchHistory order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once before the loop, so a missing column throws before any row is
      // read.
      final int _cursorIndexOfVodName = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_name");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistory _item;
        final String _tmpVodName;
        if (_cursor.isNull(_cursorIndexOfVodName)) {
          _tmpVodName = null;
        } else {
          _tmpVodName = _cursor.getString(_cursorIndexOfVodName);
        }
        final Date _tmpCreateAt;
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _tmpCreateAt = null;
        } else {
          // create_at holds epoch millis, so a stored 0 becomes the epoch itself, while a NULL
          // stays a null Date.
          _tmpCreateAt = new Date(_cursor.getLong(_cursorIndexOfCreateAt));
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Built through the constructor in the order vodName, createAt, id.
        _item = new SearchHistory(_tmpVodName,_tmpCreateAt,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByName(final String name) {
    final String _sql = "select count(*) from SearchHistory where vod_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and vod_name = NULL matches no row, so the count is 0.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns one row even when nothing matches: two rows with the same name give 2,
      // and none give 0. The else branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converter is registered; the Date mapping is done inline in the adapter and in getAll.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
