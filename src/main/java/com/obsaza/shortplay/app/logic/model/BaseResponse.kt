/*
 * Wraps a response as a status code and a possibly null result.
 */
package com.obsaza.shortplay.app.logic.model

data class BaseResponse<T>(val status: Int, val result: T?)
