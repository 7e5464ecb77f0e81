/*
 * Holds a named, sorted URL entry whose type field doubles as its list item type, while the
 * secondary constructor attaches a movie and fixes type to 0.
 */
package com.obsaza.shortplay.framework.util

import com.obsaza.shortplay.app.logic.model.OriginalMovie
import entity.ItemTypeEntity

data class MovieUrlModel(
    val name: String,
    val url: String,
    val sort: Int,
    val type: Int,
) : ItemTypeEntity() {
    var movie: OriginalMovie? = null

    constructor(
        name: String, url: String, sort: Int, movie: OriginalMovie,
    ) : this(name, url, sort, 0) {
        this.movie = movie
    }

    override fun getItemType(): Int {
        return type
    }
}
