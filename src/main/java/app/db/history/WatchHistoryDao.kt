/*
 * Declares Room access to watch records: insert one, look one up by vod_id, list all by time with
 * the newest first, update or delete one by primary key, and clear all.
 */
package app.db.history

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.obsaza.shortplay.app.logic.model.WatchHistory

@Dao
interface WatchHistoryDao {
    @Insert
    fun insert(history: WatchHistory): Long

    /**
     * Returns null when no row has this vod_id.
     */
    @Query("select * from WatchHistory where vod_id = :vodId")
    fun getByVodId(vodId: Long): WatchHistory?

    @Query("select * from WatchHistory order by time desc")
    fun getAll(): List<WatchHistory>

    @Delete
    fun delete(history: WatchHistory)

    @Update
    fun update(history: WatchHistory)

    @Query("delete from WatchHistory")
    fun deleteAll()
}
