/*
 * Gson fills force from the JSON key isForce; it is an Int, read back through isForce().
 */
package com.obsaza.shortplay.app.logic.model

import com.google.gson.annotations.SerializedName

data class AppVersion(
    val versionCode: Int,
    val newName: String,
    @SerializedName("isForce") private val force: Int
) {
    fun isForce(): Int = force
}
