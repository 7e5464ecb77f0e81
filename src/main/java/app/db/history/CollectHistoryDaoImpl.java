/*
 * Implements CollectHistoryDao on one RoomDatabase. Each CollectHistory is flattened into an id
 * column plus one column per OriginalMovie property, and rebuilt from those columns on the way
 * back. The constructor compiles the insert, delete-by-id and delete-all statements once. Each
 * write runs its statement inside a transaction that commits only if the statement returns
 * normally. Reads borrow a pooled RoomSQLiteQuery and pass each cursor row through the row
 * converter, then close the cursor and release the query in finally, even on error. The insert
 * column order, the bind indices and the converter's column names must stay in step with
 * OriginalMovie's properties.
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

import com.obsaza.shortplay.app.logic.model.CollectHistory;
import com.obsaza.shortplay.app.logic.model.OriginalMovie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectHistoryDaoImpl implements CollectHistoryDao {
  // Every statement and transaction below runs on this database; the DAO keeps no other state.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CollectHistory> __insertionAdapterOfCollectHistory;

  // Matches on the primary key only, so the movie fields of the entity passed in play no part in a
  // delete.
  public final EntityDeletionOrUpdateAdapter<CollectHistory> __deletionAdapterOfCollectHistory;

  // One compiled DELETE shared across calls; each use must acquire it and then release it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three statement holders once; none of them touches the database until a DAO method
  // uses it.
  public CollectHistoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectHistory = new EntityInsertionAdapter<CollectHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks the row id itself: inserting a
        // fresh CollectHistory (id 0) into a table whose highest id is 7 typically yields 8. Any
        // other id is inserted as given, and OR ABORT makes an id that already exists fail with a
        // constraint error.
        return "INSERT OR ABORT INTO `CollectHistory` (`id`,`groupId`,`typeId`,`typeIdP`,`typeName`,`vodActor`,`vodArea`,`vodAuthor`,`vodBehind`,`vodBlurb`,`vodClass`,`vodColor`,`vodContent`,`vodCopyright`,`vodDirector`,`vodDoubanId`,`vodDoubanScore`,`vodDown`,`vodDownFrom`,`vodDownNote`,`vodDownServer`,`vodDownUrl`,`vodDuration`,`vodEn`,`vodHits`,`vodHitsDay`,`vodHitsMonth`,`vodHitsWeek`,`vodId`,`vodIsend`,`vodJumpurl`,`vodLang`,`vodLetter`,`vodLevel`,`vodLock`,`vodName`,`vodPic`,`vodPicScreenshot`,`vodPicSlide`,`vodPicThumb`,`vodPlayFrom`,`vodPlayNote`,`vodPlayServer`,`vodPlayUrl`,`vodPlot`,`vodPlotDetail`,`vodPlotName`,`vodPoints`,`vodPointsDown`,`vodPointsPlay`,`vodPubdate`,`vodPwd`,`vodPwdDown`,`vodPwdDownUrl`,`vodPwdPlay`,`vodPwdPlayUrl`,`vodPwdUrl`,`vodRelArt`,`vodRelVod`,`vodRemarks`,`vodReurl`,`vodScore`,`vodScoreAll`,`vodScoreNum`,`vodSerial`,`vodState`,`vodStatus`,`vodSub`,`vodTag`,`vodTime`,`vodTimeAdd`,`vodTimeHits`,`vodTimeMake`,`vodTotal`,`vodTpl`,`vodTplDown`,`vodTplPlay`,`vodTrysee`,`vodTv`,`vodUp`,`vodVersion`,`vodWeekday`,`vodWriter`,`vodYear`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CollectHistory entity) {
        // Placeholder 1 is the id; the movie's 83 columns follow in property order at indices 2
        // through 84.
        statement.bindLong(1, entity.getId());
        // A null movie stores NULL in all of its columns.
        final OriginalMovie _tmpMovie = entity.getMovie();
        if (_tmpMovie == null) {
          // The upper bound 84 is the last placeholder; if movie columns are added, this bound has
          // to grow with them.
          for (int _i = 2; _i <= 84; _i++) {
            statement.bindNull(_i);
          }
          return;
        }
        // bindLong and bindString write NULL for a null property, so an absent value is stored as
        // NULL rather than 0 or an empty string.
        bindLong(statement, 2, _tmpMovie.getGroupId());
        bindLong(statement, 3, _tmpMovie.getTypeId());
        bindLong(statement, 4, _tmpMovie.getTypeIdP());
        bindString(statement, 5, _tmpMovie.getTypeName());
        bindString(statement, 6, _tmpMovie.getVodActor());
        bindString(statement, 7, _tmpMovie.getVodArea());
        bindString(statement, 8, _tmpMovie.getVodAuthor());
        bindString(statement, 9, _tmpMovie.getVodBehind());
        bindString(statement, 10, _tmpMovie.getVodBlurb());
        bindString(statement, 11, _tmpMovie.getVodClass());
        bindString(statement, 12, _tmpMovie.getVodColor());
        bindString(statement, 13, _tmpMovie.getVodContent());
        bindLong(statement, 14, _tmpMovie.getVodCopyright());
        bindString(statement, 15, _tmpMovie.getVodDirector());
        bindLong(statement, 16, _tmpMovie.getVodDoubanId());
        bindString(statement, 17, _tmpMovie.getVodDoubanScore());
        bindLong(statement, 18, _tmpMovie.getVodDown());
        bindString(statement, 19, _tmpMovie.getVodDownFrom());
        bindString(statement, 20, _tmpMovie.getVodDownNote());
        bindString(statement, 21, _tmpMovie.getVodDownServer());
        bindString(statement, 22, _tmpMovie.getVodDownUrl());
        bindString(statement, 23, _tmpMovie.getVodDuration());
        bindString(statement, 24, _tmpMovie.getVodEn());
        bindLong(statement, 25, _tmpMovie.getVodHits());
        bindLong(statement, 26, _tmpMovie.getVodHitsDay());
        bindLong(statement, 27, _tmpMovie.getVodHitsMonth());
        bindLong(statement, 28, _tmpMovie.getVodHitsWeek());
        // vodId goes into its own column, the one getByVodId filters on.
        bindLong(statement, 29, _tmpMovie.getVodId());
        bindLong(statement, 30, _tmpMovie.getVodIsend());
        bindString(statement, 31, _tmpMovie.getVodJumpurl());
        bindString(statement, 32, _tmpMovie.getVodLang());
        bindString(statement, 33, _tmpMovie.getVodLetter());
        bindLong(statement, 34, _tmpMovie.getVodLevel());
        bindLong(statement, 35, _tmpMovie.getVodLock());
        bindString(statement, 36, _tmpMovie.getVodName());
        bindString(statement, 37, _tmpMovie.getVodPic());
        bindString(statement, 38, _tmpMovie.getVodPicScreenshot());
        bindString(statement, 39, _tmpMovie.getVodPicSlide());
        bindString(statement, 40, _tmpMovie.getVodPicThumb());
        bindString(statement, 41, _tmpMovie.getVodPlayFrom());
        bindString(statement, 42, _tmpMovie.getVodPlayNote());
        bindString(statement, 43, _tmpMovie.getVodPlayServer());
        bindString(statement, 44, _tmpMovie.getVodPlayUrl());
        bindLong(statement, 45, _tmpMovie.getVodPlot());
        bindString(statement, 46, _tmpMovie.getVodPlotDetail());
        bindString(statement, 47, _tmpMovie.getVodPlotName());
        bindLong(statement, 48, _tmpMovie.getVodPoints());
        bindLong(statement, 49, _tmpMovie.getVodPointsDown());
        bindLong(statement, 50, _tmpMovie.getVodPointsPlay());
        bindString(statement, 51, _tmpMovie.getVodPubdate());
        bindString(statement, 52, _tmpMovie.getVodPwd());
        bindString(statement, 53, _tmpMovie.getVodPwdDown());
        bindString(statement, 54, _tmpMovie.getVodPwdDownUrl());
        bindString(statement, 55, _tmpMovie.getVodPwdPlay());
        bindString(statement, 56, _tmpMovie.getVodPwdPlayUrl());
        bindString(statement, 57, _tmpMovie.getVodPwdUrl());
        bindString(statement, 58, _tmpMovie.getVodRelArt());
        bindString(statement, 59, _tmpMovie.getVodRelVod());
        bindString(statement, 60, _tmpMovie.getVodRemarks());
        bindString(statement, 61, _tmpMovie.getVodReurl());
        bindString(statement, 62, _tmpMovie.getVodScore());
        bindLong(statement, 63, _tmpMovie.getVodScoreAll());
        bindLong(statement, 64, _tmpMovie.getVodScoreNum());
        bindString(statement, 65, _tmpMovie.getVodSerial());
        bindString(statement, 66, _tmpMovie.getVodState());
        bindLong(statement, 67, _tmpMovie.getVodStatus());
        bindString(statement, 68, _tmpMovie.getVodSub());
        bindString(statement, 69, _tmpMovie.getVodTag());
        bindString(statement, 70, _tmpMovie.getVodTime());
        bindLong(statement, 71, _tmpMovie.getVodTimeAdd());
        bindLong(statement, 72, _tmpMovie.getVodTimeHits());
        bindLong(statement, 73, _tmpMovie.getVodTimeMake());
        bindLong(statement, 74, _tmpMovie.getVodTotal());
        bindString(statement, 75, _tmpMovie.getVodTpl());
        bindString(statement, 76, _tmpMovie.getVodTplDown());
        bindString(statement, 77, _tmpMovie.getVodTplPlay());
        bindLong(statement, 78, _tmpMovie.getVodTrysee());
        bindString(statement, 79, _tmpMovie.getVodTv());
        bindLong(statement, 80, _tmpMovie.getVodUp());
        bindString(statement, 81, _tmpMovie.getVodVersion());
        bindString(statement, 82, _tmpMovie.getVodWeekday());
        bindString(statement, 83, _tmpMovie.getVodWriter());
        // Index 84 is the last placeholder; it must agree with the null loop's bound and with the
        // column list in createQuery.
        bindString(statement, 84, _tmpMovie.getVodYear());
      }
    };
    this.__deletionAdapterOfCollectHistory = new EntityDeletionOrUpdateAdapter<CollectHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A CollectHistory that was never inserted still has id 0, matches no row and deletes
        // nothing.
        return "DELETE FROM `CollectHistory` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CollectHistory entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every collected row is removed.
        final String _query = "delete from CollectHistory";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CollectHistory history) {
    // Room's guard against running this blocking call from a suspending transaction's coroutine
    // context; the same guard opens every method below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the new row id. A failing insert throws before
      // setTransactionSuccessful, so endTransaction rolls the transaction back.
      final long _result = __insertionAdapterOfCollectHistory.insertAndReturnId(history);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and exception, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CollectHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and executes. Its affected-row count is discarded, so
      // deleting a row that isn't there raises no error.
      __deletionAdapterOfCollectHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after it ends, so it
    // goes back for reuse whether the delete succeeds or throws.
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
  public List<CollectHistory> getAll() {
    // Highest id first: rows with ids 3, 7 and 5 come back as 7, 5, 3. An empty table gives an
    // empty list, never null.
    final String _sql = "select * from CollectHistory order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first; null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count so the list doesn't have to grow while filling.
      final List<CollectHistory> _result = new ArrayList<CollectHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row goes through the same converter that getByVodId uses.
        _result.add(__entityCursorConverter_comObsazaShortplayAppLogicModelCollectHistory(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query; it must not be touched after this.
      _statement.release();
    }
  }

  @Override
  public CollectHistory getByVodId(final long vodId) {
    // = ? never matches NULL, so rows saved without a movie are never found here. With no ORDER
    // BY, the query does not fix which row is returned when several share a vodId.
    final String _sql = "select * from CollectHistory where vodId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vodId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CollectHistory _result;
      // Only the first row is read; when no row matches, the result is null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObsazaShortplayAppLogicModelCollectHistory(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed; every column maps to a plain long or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private CollectHistory __entityCursorConverter_comObsazaShortplayAppLogicModelCollectHistory(
      @NonNull final Cursor _cursor) {
    // Unlike SearchHistoryDaoImpl.getAll, this looks up column indices by name for every row, and
    // CursorUtil throws IllegalArgumentException if a column is missing.
    final CollectHistory _entity = new CollectHistory();
    // Read with getLong and no null check, since the integer primary key column is never NULL in
    // SQLite.
    _entity.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    // The movie is null only when all of its columns are NULL.
    final OriginalMovie _tmpMovie = new OriginalMovie();
    // A one-element array lets the static read helpers set a flag the caller can see, which a
    // boolean passed by value could not.
    final boolean[] _found = {false};
    _tmpMovie.setGroupId(readLong(_cursor, "groupId", _found));
    _tmpMovie.setTypeId(readLong(_cursor, "typeId", _found));
    _tmpMovie.setTypeIdP(readLong(_cursor, "typeIdP", _found));
    _tmpMovie.setTypeName(readString(_cursor, "typeName", _found));
    _tmpMovie.setVodActor(readString(_cursor, "vodActor", _found));
    _tmpMovie.setVodArea(readString(_cursor, "vodArea", _found));
    _tmpMovie.setVodAuthor(readString(_cursor, "vodAuthor", _found));
    _tmpMovie.setVodBehind(readString(_cursor, "vodBehind", _found));
    _tmpMovie.setVodBlurb(readString(_cursor, "vodBlurb", _found));
    _tmpMovie.setVodClass(readString(_cursor, "vodClass", _found));
    _tmpMovie.setVodColor(readString(_cursor, "vodColor", _found));
    _tmpMovie.setVodContent(readString(_cursor, "vodContent", _found));
    _tmpMovie.setVodCopyright(readLong(_cursor, "vodCopyright", _found));
    _tmpMovie.setVodDirector(readString(_cursor, "vodDirector", _found));
    _tmpMovie.setVodDoubanId(readLong(_cursor, "vodDoubanId", _found));
    _tmpMovie.setVodDoubanScore(readString(_cursor, "vodDoubanScore", _found));
    _tmpMovie.setVodDown(readLong(_cursor, "vodDown", _found));
    _tmpMovie.setVodDownFrom(readString(_cursor, "vodDownFrom", _found));
    _tmpMovie.setVodDownNote(readString(_cursor, "vodDownNote", _found));
    _tmpMovie.setVodDownServer(readString(_cursor, "vodDownServer", _found));
    _tmpMovie.setVodDownUrl(readString(_cursor, "vodDownUrl", _found));
    _tmpMovie.setVodDuration(readString(_cursor, "vodDuration", _found));
    _tmpMovie.setVodEn(readString(_cursor, "vodEn", _found));
    _tmpMovie.setVodHits(readLong(_cursor, "vodHits", _found));
    _tmpMovie.setVodHitsDay(readLong(_cursor, "vodHitsDay", _found));
    _tmpMovie.setVodHitsMonth(readLong(_cursor, "vodHitsMonth", _found));
    _tmpMovie.setVodHitsWeek(readLong(_cursor, "vodHitsWeek", _found));
    _tmpMovie.setVodId(readLong(_cursor, "vodId", _found));
    _tmpMovie.setVodIsend(readLong(_cursor, "vodIsend", _found));
    _tmpMovie.setVodJumpurl(readString(_cursor, "vodJumpurl", _found));
    _tmpMovie.setVodLang(readString(_cursor, "vodLang", _found));
    _tmpMovie.setVodLetter(readString(_cursor, "vodLetter", _found));
    _tmpMovie.setVodLevel(readLong(_cursor, "vodLevel", _found));
    _tmpMovie.setVodLock(readLong(_cursor, "vodLock", _found));
    _tmpMovie.setVodName(readString(_cursor, "vodName", _found));
    _tmpMovie.setVodPic(readString(_cursor, "vodPic", _found));
    _tmpMovie.setVodPicScreenshot(readString(_cursor, "vodPicScreenshot", _found));
    _tmpMovie.setVodPicSlide(readString(_cursor, "vodPicSlide", _found));
    _tmpMovie.setVodPicThumb(readString(_cursor, "vodPicThumb", _found));
    _tmpMovie.setVodPlayFrom(readString(_cursor, "vodPlayFrom", _found));
    _tmpMovie.setVodPlayNote(readString(_cursor, "vodPlayNote", _found));
    _tmpMovie.setVodPlayServer(readString(_cursor, "vodPlayServer", _found));
    _tmpMovie.setVodPlayUrl(readString(_cursor, "vodPlayUrl", _found));
    _tmpMovie.setVodPlot(readLong(_cursor, "vodPlot", _found));
    _tmpMovie.setVodPlotDetail(readString(_cursor, "vodPlotDetail", _found));
    _tmpMovie.setVodPlotName(readString(_cursor, "vodPlotName", _found));
    _tmpMovie.setVodPoints(readLong(_cursor, "vodPoints", _found));
    _tmpMovie.setVodPointsDown(readLong(_cursor, "vodPointsDown", _found));
    _tmpMovie.setVodPointsPlay(readLong(_cursor, "vodPointsPlay", _found));
    _tmpMovie.setVodPubdate(readString(_cursor, "vodPubdate", _found));
    _tmpMovie.setVodPwd(readString(_cursor, "vodPwd", _found));
    _tmpMovie.setVodPwdDown(readString(_cursor, "vodPwdDown", _found));
    _tmpMovie.setVodPwdDownUrl(readString(_cursor, "vodPwdDownUrl", _found));
    _tmpMovie.setVodPwdPlay(readString(_cursor, "vodPwdPlay", _found));
    _tmpMovie.setVodPwdPlayUrl(readString(_cursor, "vodPwdPlayUrl", _found));
    _tmpMovie.setVodPwdUrl(readString(_cursor, "vodPwdUrl", _found));
    _tmpMovie.setVodRelArt(readString(_cursor, "vodRelArt", _found));
    _tmpMovie.setVodRelVod(readString(_cursor, "vodRelVod", _found));
    _tmpMovie.setVodRemarks(readString(_cursor, "vodRemarks", _found));
    _tmpMovie.setVodReurl(readString(_cursor, "vodReurl", _found));
    _tmpMovie.setVodScore(readString(_cursor, "vodScore", _found));
    _tmpMovie.setVodScoreAll(readLong(_cursor, "vodScoreAll", _found));
    _tmpMovie.setVodScoreNum(readLong(_cursor, "vodScoreNum", _found));
    _tmpMovie.setVodSerial(readString(_cursor, "vodSerial", _found));
    _tmpMovie.setVodState(readString(_cursor, "vodState", _found));
    _tmpMovie.setVodStatus(readLong(_cursor, "vodStatus", _found));
    _tmpMovie.setVodSub(readString(_cursor, "vodSub", _found));
    _tmpMovie.setVodTag(readString(_cursor, "vodTag", _found));
    _tmpMovie.setVodTime(readString(_cursor, "vodTime", _found));
    _tmpMovie.setVodTimeAdd(readLong(_cursor, "vodTimeAdd", _found));
    _tmpMovie.setVodTimeHits(readLong(_cursor, "vodTimeHits", _found));
    _tmpMovie.setVodTimeMake(readLong(_cursor, "vodTimeMake", _found));
    _tmpMovie.setVodTotal(readLong(_cursor, "vodTotal", _found));
    _tmpMovie.setVodTpl(readString(_cursor, "vodTpl", _found));
    _tmpMovie.setVodTplDown(readString(_cursor, "vodTplDown", _found));
    _tmpMovie.setVodTplPlay(readString(_cursor, "vodTplPlay", _found));
    _tmpMovie.setVodTrysee(readLong(_cursor, "vodTrysee", _found));
    _tmpMovie.setVodTv(readString(_cursor, "vodTv", _found));
    _tmpMovie.setVodUp(readLong(_cursor, "vodUp", _found));
    _tmpMovie.setVodVersion(readString(_cursor, "vodVersion", _found));
    _tmpMovie.setVodWeekday(readString(_cursor, "vodWeekday", _found));
    _tmpMovie.setVodWriter(readString(_cursor, "vodWriter", _found));
    _tmpMovie.setVodYear(readString(_cursor, "vodYear", _found));
    // A movie that was inserted with every property null also reads back as a null movie.
    _entity.setMovie(_found[0] ? _tmpMovie : null);
    return _entity;
  }

  // Accepts the boxed Long that Kotlin's Long? properties expose and maps null to SQL NULL.
  private static void bindLong(final SupportSQLiteStatement statement, final int index,
      final Long value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  // Same mapping as bindLong, for text columns.
  private static void bindString(final SupportSQLiteStatement statement, final int index,
      final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // Reads the named column, null when it is NULL; a non-null value sets found[0].
  private static Long readLong(final Cursor cursor, final String column, final boolean[] found) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    if (cursor.isNull(_index)) {
      return null;
    }
    found[0] = true;
    // found[0] only ever changes from false to true, so a single non-null column anywhere keeps
    // the movie.
    return cursor.getLong(_index);
  }

  // Text version of readLong, with the same null check and the same found flag.
  private static String readString(final Cursor cursor, final String column,
      final boolean[] found) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    if (cursor.isNull(_index)) {
      return null;
    }
    found[0] = true;
    return cursor.getString(_index);
  }

}
