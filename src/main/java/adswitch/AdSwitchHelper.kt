/*
 * Builds a bottom sheet with two buttons and routes the user's choice into a Callback: the
 * negative button calls onCountDown, the positive one calls onCountUp. Tapping outside does not
 * dismiss the sheet.
 */
package adswitch

import android.app.Activity
import com.maxkeppeler.sheets.info.InfoSheet
import com.obsaza.shortplay.R

/**
 * Asks the user about the ads at a stored milestone; the answer goes to the callback, which stores
 * the new count. The caller is in onRestart, before its fragments may be shown, so the prompt
 * shows once the screen is back.
 */
object AdSwitchHelper {

    interface Callback {
        fun onCountDown()
        fun onCountUp()
    }

    fun show(activity: Activity, callback: Callback) = activity.window.decorView.post {
        InfoSheet().show(activity) {
            activity.setTheme(R.style.BottomSheetSignNightTheme)
            title("广告设置")
            content("看广告支持我们免费更新短剧，是否继续显示广告？")
            onNegative("减少广告") { callback.onCountDown() }
            onPositive("继续显示") { callback.onCountUp() }
            cancelableOutside(false)
        }
    }
}
