/*
 * Backs AppDatabase with three history tables: SearchHistory, WatchHistory and CollectHistory. It
 * creates their schema on a new file, checks the on-disk schema against the expected columns each
 * time the file is opened, and can wipe all three tables at once. Room calls createOpenHelper and
 * createInvalidationTracker while building the database, and the helper's delegate runs the
 * create, drop, open and validate steps against the live connection. Each DAO accessor builds its
 * implementation once, on first request, and caches it in a volatile field shared by all threads.
 * The same three table names recur in the create, drop, clear, validate and tracker code, so a
 * table added to or removed from one place has to change in all of them.
 */
package com.obsaza.shortplay.app.logic;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.history.CollectHistoryDao;
import app.db.history.CollectHistoryDaoImpl;
import app.db.history.SearchHistoryDao;
import app.db.history.SearchHistoryDaoImpl;
import app.db.history.WatchHistoryDao;
import app.db.history.WatchHistoryDaoImpl;

/**
 * Final concrete database; every table-level statement in this class must agree with the CREATE
 * TABLE text in createAllTables, or onValidateSchema will reject a file that createAllTables
 * itself produced.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached search DAO; null until searchHistoryDao() first runs, and volatile so the lock-free
   * null check in that accessor sees a fully constructed instance published by another thread.
   */
  public volatile SearchHistoryDao searchHistoryDao;

  /**
   * Cached watch DAO, filled lazily by watchHistoryDao() under the same lock and publication rule
   * as the search DAO field.
   */
  public volatile WatchHistoryDao watchHistoryDao;

  /**
   * Cached collect DAO, filled lazily by collectHistoryDao(); once set it is never replaced for
   * the life of this database object.
   */
  public volatile CollectHistoryDao collectHistoryDao;

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can block for a long time on large tables.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so a failure on any of them leaves all three
      // tables as they were instead of half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchHistory`");
      _db.execSQL("DELETE FROM `WatchHistory`");
      _db.execSQL("DELETE FROM `CollectHistory`");
      // Without this mark, endTransaction in the finally block rolls the deletes back, which is
      // what happens when any execSQL above throws.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure so the transaction opened above is always closed and the
      // connection is not left holding a write lock.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction; in that case the rows are gone but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here is an FTS shadow table and no view reads from
    // these tables; each map is sized to zero for that reason.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only about these three names, so a DAO query on a table missing from
    // this list would never refresh when that table changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchHistory","WatchHistory","CollectHistory");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2; when an existing file reports another version, Room looks for a migration
    // path, and on a destructive fallback it calls dropAllTables and then createAllTables from
    // this delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SearchHistory keeps a required name, a nullable create_at and an auto-increment id; the
        // NOT NULL flags here must match the notNull arguments in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`vod_name` TEXT NOT NULL, `create_at` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // In WatchHistory every column except time is NOT NULL, so inserting a row without a name,
        // picture, blurb or serial name fails at the database level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WatchHistory` (`vod_id` INTEGER NOT NULL, `vod_name` TEXT NOT NULL, `vod_pic` TEXT NOT NULL, `vod_blurb` TEXT NOT NULL, `seek` INTEGER NOT NULL, `total` INTEGER NOT NULL, `serial` INTEGER NOT NULL, `serial_name` TEXT NOT NULL, `time` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // In CollectHistory every column except the auto-increment id is nullable, so a partly
        // filled record can be stored; the column order here has no effect on validation, which
        // compares by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CollectHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER, `typeId` INTEGER, `typeIdP` INTEGER, `typeName` TEXT, `vodActor` TEXT, `vodArea` TEXT, `vodAuthor` TEXT, `vodBehind` TEXT, `vodBlurb` TEXT, `vodClass` TEXT, `vodColor` TEXT, `vodContent` TEXT, `vodCopyright` INTEGER, `vodDirector` TEXT, `vodDoubanId` INTEGER, `vodDoubanScore` TEXT, `vodDown` INTEGER, `vodDownFrom` TEXT, `vodDownNote` TEXT, `vodDownServer` TEXT, `vodDownUrl` TEXT, `vodDuration` TEXT, `vodEn` TEXT, `vodHits` INTEGER, `vodHitsDay` INTEGER, `vodHitsMonth` INTEGER, `vodHitsWeek` INTEGER, `vodId` INTEGER, `vodIsend` INTEGER, `vodJumpurl` TEXT, `vodLang` TEXT, `vodLetter` TEXT, `vodLevel` INTEGER, `vodLock` INTEGER, `vodName` TEXT, `vodPic` TEXT, `vodPicScreenshot` TEXT, `vodPicSlide` TEXT, `vodPicThumb` TEXT, `vodPlayFrom` TEXT, `vodPlayNote` TEXT, `vodPlayServer` TEXT, `vodPlayUrl` TEXT, `vodPlot` INTEGER, `vodPlotDetail` TEXT, `vodPlotName` TEXT, `vodPoints` INTEGER, `vodPointsDown` INTEGER, `vodPointsPlay` INTEGER, `vodPubdate` TEXT, `vodPwd` TEXT, `vodPwdDown` TEXT, `vodPwdDownUrl` TEXT, `vodPwdPlay` TEXT, `vodPwdPlayUrl` TEXT, `vodPwdUrl` TEXT, `vodRelArt` TEXT, `vodRelVod` TEXT, `vodRemarks` TEXT, `vodReurl` TEXT, `vodScore` TEXT, `vodScoreAll` INTEGER, `vodScoreNum` INTEGER, `vodSerial` TEXT, `vodState` TEXT, `vodStatus` INTEGER, `vodSub` TEXT, `vodTag` TEXT, `vodTime` TEXT, `vodTimeAdd` INTEGER, `vodTimeHits` INTEGER, `vodTimeMake` INTEGER, `vodTotal` INTEGER, `vodTpl` TEXT, `vodTplDown` TEXT, `vodTplPlay` TEXT, `vodTrysee` INTEGER, `vodTv` TEXT, `vodUp` INTEGER, `vodVersion` TEXT, `vodWeekday` TEXT, `vodWriter` TEXT, `vodYear` TEXT)");
        // A single-row bookkeeping table in which Room stores the schema identity string of the
        // file it created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row; this string is the
        // same one passed as the first hash argument to RoomOpenHelper, which is compared against
        // on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d25a3dffb8807eafc0680e66e12900c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop run on a file where some of the tables were never created, for
        // example after an interrupted first creation.
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `WatchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `CollectHistory`");
        // Callbacks hear about the destructive reset only after all three tables are gone;
        // mCallbacks stays null when the builder registered no callbacks, so the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a brand-new file, so a registered callback can seed rows
        // into tables that already exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened connection is stored before the tracker is set up, because the tracker and
        // later queries go through this same database instance.
        mDatabase = _db;
        // Installs change tracking on the open connection so that writes to the three tracked
        // tables reach the observers registered with createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run last, after the connection and tracker are ready, so any query they
            // issue is already observed.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers before migrations run, so that migration SQL can
        // alter tables without firing leftover triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because there are no FTS tables whose sync triggers would need rebuilding after
      // a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are name, declared type, notNull, primary key position and default
        // value; for example, create_at has notNull false because it is declared without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("vod_name", new TableInfo.Column("vod_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A primary key position of 1 marks id as the first and only key column; every other
        // column uses 0, meaning it is not part of the key.
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        // Reads the live table definition from the open file; a missing table yields an info with
        // no columns, which cannot equal the expected one.
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
        // Equality covers the table name, columns, foreign keys and indices, so one extra, missing
        // or retyped column on disk makes this check fail.
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          // The message names the table and its model class and prints both schemas so the
          // mismatching column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "SearchHistory(com.obsaza.shortplay.app.logic.model.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // The capacity of 10 equals the number of columns put into the map below.
        final HashMap<String, TableInfo.Column> _columnsWatchHistory = new HashMap<String, TableInfo.Column>(10);
        _columnsWatchHistory.put("vod_id", new TableInfo.Column("vod_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchHistory.put("vod_name", new TableInfo.Column("vod_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchHistory.put("vod_pic", new TableInfo.Column("vod_pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchHistory.put("vod_blurb", new TableInfo.Column("vod_blurb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchHistory.put("seek", new TableInfo.Column("seek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchHistory.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchHistory.put("serial", new TableInfo.Column("serial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchHistory.put("serial_name", new TableInfo.Column("serial_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // time is the only nullable column in WatchHistory, matching the lone unconstrained
        // INTEGER in its CREATE statement.
        _columnsWatchHistory.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The primary key column is also NOT NULL here, matching "INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL" in the CREATE statement.
        _columnsWatchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so adding an index to the file without adding
        // it here would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchHistory = new TableInfo("WatchHistory", _columnsWatchHistory, _foreignKeysWatchHistory, _indicesWatchHistory);
        final TableInfo _existingWatchHistory = TableInfo.read(_db, "WatchHistory");
        if (!_infoWatchHistory.equals(_existingWatchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "WatchHistory(com.obsaza.shortplay.app.logic.model.WatchHistory).\n"
                  + " Expected:\n" + _infoWatchHistory + "\n"
                  + " Found:\n" + _existingWatchHistory);
        }
        // The capacity of 84 equals the number of puts that follow: id plus 83 nullable columns,
        // which must stay in step with the CREATE TABLE for CollectHistory.
        final HashMap<String, TableInfo.Column> _columnsCollectHistory = new HashMap<String, TableInfo.Column>(84);
        // id is the only CollectHistory column with notNull true and a nonzero key position.
        _columnsCollectHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("typeId", new TableInfo.Column("typeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("typeIdP", new TableInfo.Column("typeIdP", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodActor", new TableInfo.Column("vodActor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodArea", new TableInfo.Column("vodArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodAuthor", new TableInfo.Column("vodAuthor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodBehind", new TableInfo.Column("vodBehind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodBlurb", new TableInfo.Column("vodBlurb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodClass", new TableInfo.Column("vodClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodColor", new TableInfo.Column("vodColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodContent", new TableInfo.Column("vodContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Columns declared INTEGER must be registered as INTEGER here; registering vodCopyright as
        // TEXT, for example, would fail the comparison even though SQLite itself would accept the
        // data.
        _columnsCollectHistory.put("vodCopyright", new TableInfo.Column("vodCopyright", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodDirector", new TableInfo.Column("vodDirector", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodDoubanId", new TableInfo.Column("vodDoubanId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodDoubanScore", new TableInfo.Column("vodDoubanScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodDown", new TableInfo.Column("vodDown", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodDownFrom", new TableInfo.Column("vodDownFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodDownNote", new TableInfo.Column("vodDownNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodDownServer", new TableInfo.Column("vodDownServer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodDownUrl", new TableInfo.Column("vodDownUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodDuration", new TableInfo.Column("vodDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodEn", new TableInfo.Column("vodEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodHits", new TableInfo.Column("vodHits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodHitsDay", new TableInfo.Column("vodHitsDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodHitsMonth", new TableInfo.Column("vodHitsMonth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodHitsWeek", new TableInfo.Column("vodHitsWeek", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodId", new TableInfo.Column("vodId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodIsend", new TableInfo.Column("vodIsend", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodJumpurl", new TableInfo.Column("vodJumpurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodLang", new TableInfo.Column("vodLang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodLetter", new TableInfo.Column("vodLetter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodLevel", new TableInfo.Column("vodLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodLock", new TableInfo.Column("vodLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodName", new TableInfo.Column("vodName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPic", new TableInfo.Column("vodPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPicScreenshot", new TableInfo.Column("vodPicScreenshot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPicSlide", new TableInfo.Column("vodPicSlide", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPicThumb", new TableInfo.Column("vodPicThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPlayFrom", new TableInfo.Column("vodPlayFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPlayNote", new TableInfo.Column("vodPlayNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPlayServer", new TableInfo.Column("vodPlayServer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPlayUrl", new TableInfo.Column("vodPlayUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPlot", new TableInfo.Column("vodPlot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPlotDetail", new TableInfo.Column("vodPlotDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPlotName", new TableInfo.Column("vodPlotName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPoints", new TableInfo.Column("vodPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPointsDown", new TableInfo.Column("vodPointsDown", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPointsPlay", new TableInfo.Column("vodPointsPlay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPubdate", new TableInfo.Column("vodPubdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPwd", new TableInfo.Column("vodPwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPwdDown", new TableInfo.Column("vodPwdDown", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPwdDownUrl", new TableInfo.Column("vodPwdDownUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPwdPlay", new TableInfo.Column("vodPwdPlay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPwdPlayUrl", new TableInfo.Column("vodPwdPlayUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodPwdUrl", new TableInfo.Column("vodPwdUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodRelArt", new TableInfo.Column("vodRelArt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodRelVod", new TableInfo.Column("vodRelVod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodRemarks", new TableInfo.Column("vodRemarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodReurl", new TableInfo.Column("vodReurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodScore", new TableInfo.Column("vodScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodScoreAll", new TableInfo.Column("vodScoreAll", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodScoreNum", new TableInfo.Column("vodScoreNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodSerial", new TableInfo.Column("vodSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodState", new TableInfo.Column("vodState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodStatus", new TableInfo.Column("vodStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodSub", new TableInfo.Column("vodSub", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodTag", new TableInfo.Column("vodTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodTime", new TableInfo.Column("vodTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodTimeAdd", new TableInfo.Column("vodTimeAdd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodTimeHits", new TableInfo.Column("vodTimeHits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodTimeMake", new TableInfo.Column("vodTimeMake", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodTotal", new TableInfo.Column("vodTotal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodTpl", new TableInfo.Column("vodTpl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodTplDown", new TableInfo.Column("vodTplDown", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodTplPlay", new TableInfo.Column("vodTplPlay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodTrysee", new TableInfo.Column("vodTrysee", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodTv", new TableInfo.Column("vodTv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodUp", new TableInfo.Column("vodUp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodVersion", new TableInfo.Column("vodVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodWeekday", new TableInfo.Column("vodWeekday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodWriter", new TableInfo.Column("vodWriter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectHistory.put("vodYear", new TableInfo.Column("vodYear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As with the other two tables, the expected sets are empty, so the file must contain no
        // foreign keys or indices on CollectHistory.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectHistory = new TableInfo("CollectHistory", _columnsCollectHistory, _foreignKeysCollectHistory, _indicesCollectHistory);
        final TableInfo _existingCollectHistory = TableInfo.read(_db, "CollectHistory");
        if (!_infoCollectHistory.equals(_existingCollectHistory)) {
          // The returned text tells which of the three tables failed; later tables are not checked
          // once an earlier one mismatches.
          return new RoomOpenHelper.ValidationResult(false, "CollectHistory(com.obsaza.shortplay.app.logic.model.CollectHistory).\n"
                  + " Expected:\n" + _infoCollectHistory + "\n"
                  + " Found:\n" + _existingCollectHistory);
        }
        // Reached only when all three tables match; the null message is only read for invalid
        // results.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7d25a3dffb8807eafc0680e66e12900c", "9266c9d76ce19a7f30ee00887cae8727");
    // The file name comes from the builder configuration, and the callback wraps the delegate
    // above so that create, open and migrate events reach it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the builder produces the helper; the file is actually opened later, on
    // the first readable or writable database request.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so a version change relies on migrations added through
    // the builder or on a destructive fallback.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new empty set on each call, because no automatic migration needs a spec class supplied
    // through the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares; Room uses this
    // map to check that every required converter was supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WatchHistoryDao.class, WatchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CollectHistoryDao.class, CollectHistoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns the single search DAO for this database using double-checked locking on the database
   * object itself.
   */
  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Fast path without a lock once the field is set; the volatile read is enough to see the fully
    // constructed instance.
    if (searchHistoryDao != null) {
      return searchHistoryDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and entering this block.
        if(searchHistoryDao == null) {
          // Passes this database so the DAO runs its queries through this object's open helper and
          // invalidation tracker.
          searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return searchHistoryDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern as the search DAO, guarded by the same lock on this database
   * object.
   */
  @Override
  public CollectHistoryDao collectHistoryDao() {
    if (collectHistoryDao != null) {
      return collectHistoryDao;
    } else {
      synchronized(this) {
        // The second null check stops two threads that both missed the fast path from building two
        // different collect DAOs.
        if(collectHistoryDao == null) {
          collectHistoryDao = new CollectHistoryDaoImpl(this);
        }
        return collectHistoryDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern for the watch DAO; all three accessors share one lock, so
   * first creation of each DAO is serialized.
   */
  @Override
  public WatchHistoryDao watchHistoryDao() {
    if (watchHistoryDao != null) {
      return watchHistoryDao;
    } else {
      synchronized(this) {
        // Recheck under the lock so that only one watch DAO is ever assigned, even when several
        // threads ask at once.
        if(watchHistoryDao == null) {
          watchHistoryDao = new WatchHistoryDaoImpl(this);
        }
        return watchHistoryDao;
      }
    }
  }
}
