/*
 * Room entity for one drama's viewing progress: its id, name, picture and blurb, the episode
 * number and name, the seek and total values, and an optional time.
 */
package com.obsaza.shortplay.app.logic.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With id left at 0, Room treats the key as unset on insert and assigns the next row id.
 */
@Entity
data class WatchHistory(
    @ColumnInfo(name = "vod_id") var vodId: Long,
    @ColumnInfo(name = "vod_name") var vodName: String,
    @ColumnInfo(name = "vod_pic") var vodPic: String,
    @ColumnInfo(name = "vod_blurb") var vodBlurb: String,
    var seek: Long,
    var total: Long,
    var serial: Int,
    @ColumnInfo(name = "serial_name") var serialName: String,
    var time: Long?,
    @PrimaryKey(autoGenerate = true) var id: Long = 0
)
