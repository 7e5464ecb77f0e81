/*
 * Starts activity T with an explicit Intent that the caller's block configures first.
 */
package com.obsaza.shortplay.framework.util

import android.content.Context
import android.content.Intent

inline fun <reified T : Any> launch(context: Context, block: Intent.() -> Unit) {
    val intent = Intent(context, T::class.java)
    intent.block()
    context.startActivity(intent)
}
