/*
 * Paged list response: code, msg and paging counts around a possibly null list.
 */
package com.obsaza.shortplay.app.logic.model

data class OriginalBaseResponse<T>(
    val code: Int,
    val msg: String?,
    val page: Int,
    val pagecount: Int,
    val limit: Int,
    val total: Int,
    val list: T?
)
