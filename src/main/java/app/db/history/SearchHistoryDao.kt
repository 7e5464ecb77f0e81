/*
 * Declares Room access to search terms: all of them in ascending id order, a count of rows with a
 * given vod_name, insert returning the row id, and clear all.
 */
package app.db.history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.obsaza.shortplay.app.logic.model.SearchHistory

@Dao
interface SearchHistoryDao {
    /**
     * Declared nullable, though SearchHistoryDaoImpl always returns a list.
     */
    @Query("select * from SearchHistory order by id")
    fun getAll(): List<SearchHistory>?

    @Query("select count(*) from SearchHistory where vod_name = :name")
    fun countByName(name: String): Int

    @Insert
    fun insert(history: SearchHistory): Long

    @Query("delete from SearchHistory")
    fun clearAll()
}
