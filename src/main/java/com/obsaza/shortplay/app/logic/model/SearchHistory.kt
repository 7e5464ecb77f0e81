/*
 * Room entity holding one searched vod name with an optional creation time; Room assigns the id on
 * insert while it is 0.
 */
package com.obsaza.shortplay.app.logic.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class SearchHistory(
    @ColumnInfo(name = "vod_name") var vodName: String,
    @ColumnInfo(name = "create_at") var createAt: Date?,
    @PrimaryKey(autoGenerate = true) var id: Long = 0
)
