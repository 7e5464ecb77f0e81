/*
 * Shows toasts from a string resource or a String receiver, short by default. The gravity variant
 * centres the toast or places it near the top, and any other gravity keeps the default placement.
 */
package com.obsaza.shortplay.framework.util

import android.content.Context
import android.view.Gravity
import android.widget.Toast

fun showResToast(resId: Int, context: Context, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, resId, duration).show()
}

fun String.showToast(context: Context, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, this, duration).show()
}

fun String.showToastWithGravity(context: Context, duration: Int = Toast.LENGTH_SHORT, gravity: Int = Gravity.CENTER) {
    when (gravity) {
        Gravity.CENTER -> {
            val toast = Toast.makeText(context, this, duration)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

        Gravity.TOP -> {
            val toast = Toast.makeText(context, this, duration)
            // The Y offset of 400 pixels moves the toast down from the top edge.
            toast.setGravity(Gravity.TOP, 0, 400)
            toast.show()
        }

        else -> Toast.makeText(context, this, duration).show()
    }
}
