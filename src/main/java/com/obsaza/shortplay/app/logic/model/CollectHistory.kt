/*
 * Collected drama row: the id stays 0 until insert, and the movie's properties become extra
 * columns of this table.
 */
package com.obsaza.shortplay.app.logic.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class CollectHistory {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @Embedded
    var movie: OriginalMovie? = null
}
