/*
 * Holds one configuration entry as a key string and its value string.
 */
package com.obsaza.shortplay.app.logic.model

data class AppConfig(val configKey: String, val configValue: String)
