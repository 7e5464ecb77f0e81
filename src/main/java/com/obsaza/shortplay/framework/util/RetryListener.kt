/*
 * Single-method callback: isSuccess returns true when the attempt has succeeded.
 */
package com.obsaza.shortplay.framework.util

/**
 * Tells RetryHelper whether the work it retries has succeeded.
 */
interface RetryListener {
    fun isSuccess(): Boolean
}
