/*
 * Debounced clicks share one global flag across every view that uses them, while throttled clicks
 * keep their own last-click time for each view.
 */
package com.obsaza.shortplay.framework.util

import android.view.View

var clickBlocked = false
var resetRunnable: Runnable = Runnable { unblockClicks() }

fun unblockClicks() {
    clickBlocked = false
}

fun View.setOnDebouncedClick(action: (View) -> Unit) {
    this.setOnClickListener { view ->
        if (!clickBlocked) {
            clickBlocked = true
            action(view)
        }
        // Every click, even a blocked one, pushes the reset back, so clicks at 0, 800 and 1600 ms
        // run the action once and unblock at 2600 ms.
        this.removeCallbacks(resetRunnable)
        this.postDelayed(resetRunnable, 1000L)
    }
}

fun View.setOnThrottledClick(action: () -> Unit) {
    val delay = 1500L
    var lastClickTime = 0L
    this.setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // Because lastClickTime starts at 0, the first click always gets through.
        val elapsed = currentTime - lastClickTime
        // 每次点击都会刷新时间，连续快速点击会一直被忽略
        lastClickTime = System.currentTimeMillis()
        if (elapsed < delay) {
            return@setOnClickListener
        }
        action.invoke()
    }
}
