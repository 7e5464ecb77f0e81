/*
 * Defines the Room database file shortplay.db with the search, watch and collect tables at schema
 * version 2. It hands out one process-wide instance, and every DAO it returns works on that
 * instance.
 */
package com.obsaza.shortplay.app.logic

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.history.CollectHistoryDao
import app.db.history.SearchHistoryDao
import app.db.history.WatchHistoryDao
import com.obsaza.shortplay.app.logic.model.CollectHistory
import com.obsaza.shortplay.app.logic.model.SearchHistory
import com.obsaza.shortplay.app.logic.model.WatchHistory

@Database(entities = [SearchHistory::class, WatchHistory::class, CollectHistory::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun searchHistoryDao(): SearchHistoryDao

    abstract fun collectHistoryDao(): CollectHistoryDao

    abstract fun watchHistoryDao(): WatchHistoryDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Screens query on the main thread, so main-thread queries are allowed.
         */
        fun getInstance(context: Context): AppDatabase {
            // Double-checked locking: once the database is built, the @Volatile field lets callers
            // skip the lock. The second check inside synchronized stops two threads that both saw
            // null from each building a database.
            return instance ?: synchronized(this) {
                // applicationContext keeps the database from holding on to an Activity that was
                // passed in.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "shortplay.db")
                    .allowMainThreadQueries()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
