/*
 * Looks up this app's own PackageInfo with no flags and returns either its versionName or its
 * version code.
 */
package com.obsaza.shortplay.framework.util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * Reads the version the manifest gives the installed package.
 */
object AppUtils {

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun getApkVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
