/*
 * Holds a name, an int icon and an optional param string, and compares them by value.
 */
package com.obsaza.shortplay.framework.util

data class SettingModel(
    val name: String, val icon: Int, val param: String = ""
)
