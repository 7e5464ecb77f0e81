package com.obsaza.shortplay.framework.util

import android.content.Context
import android.content.res.Resources

object DensityUtils {

    private fun density(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics.density

    fun dpToPx(context: Context?, dp: Int): Int = (dp * density(context) + 0.5f).toInt()

    fun pxToDp(context: Context?, px: Int): Int = (px / density(context) + 0.5f).toInt()
}
