/*
 * Declares Room access to saved dramas: list them highest id first, look one up by its embedded
 * vodId, insert one and get its row id, delete one by primary key, and clear all.
 */
package app.db.history

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.obsaza.shortplay.app.logic.model.CollectHistory

@Dao
interface CollectHistoryDao {
    @Query("select * from CollectHistory order by id desc")
    fun getAll(): MutableList<CollectHistory>

    @Query("select * from CollectHistory where vodId = :vodId")
    fun getByVodId(vodId: Long): CollectHistory?

    @Insert
    fun insert(history: CollectHistory): Long

    @Delete
    fun delete(history: CollectHistory)

    @Query("delete from CollectHistory")
    fun deleteAll()
}
