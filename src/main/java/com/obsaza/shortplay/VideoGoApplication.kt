/*
 * Holds app-wide values in a companion object: the application context, captured in onCreate, plus
 * URL and type-id settings that any code can read or overwrite.
 */
package com.obsaza.shortplay

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

class VideoGoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }

    companion object {
        var initialized: Boolean = false

        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        var videoBaseUrl: String = "https://app.videoservice.example/newapp/video/"

        var apiUrl: String = "https://subocaiji.com/api.php/provide/vod/from/subm3u8/at/json"
        var shortVideoTypeId: Int = 27

        /**
         * Reads context, so calling it before onCreate throws
         * UninitializedPropertyAccessException.
         */
        fun isDebug() = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
