/*
 * Re-runs a block after a fixed pause until the attached listener reports success or maxRetries
 * runs are used up.
 */
package com.obsaza.shortplay.framework.util

import kotlinx.coroutines.delay

class RetryHelper {
    private var listener: RetryListener? = null
    private var attemptCount: Int = 0
    var maxRetries: Int = 5

    var delayMillis: Long = 5000L

    suspend fun recursionRetry(block: () -> Unit) {
        // 未成功时按间隔重试，直到达到最大次数
        while (listener?.isSuccess() != true && attemptCount < maxRetries) {
            delay(delayMillis)
            attemptCount++
            block.invoke()
        }
        attemptCount = 0
    }

    fun setListener(lis: RetryListener) {
        listener = lis
    }
}
