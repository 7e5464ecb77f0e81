/*
 * Shows an error screen with an optional message and blocks leaving it by the back key. Tapping
 * the retry image only shows a connecting toast, with taps debounced.
 */
package com.obsaza.shortplay.app.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import com.hi.dhl.binding.viewbind
import com.obsaza.shortplay.R
import com.obsaza.shortplay.databinding.ActivityErrorBinding
import com.obsaza.shortplay.framework.base.BaseActivity
import com.obsaza.shortplay.framework.util.showToastWithGravity

class ErrorActivity: BaseActivity() {

    val binding: ActivityErrorBinding by viewbind()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error)
        // Reads the "errorMsg" extra; when it is absent, the layout's own text stays.
        var errMsg = intent.getStringExtra("errorMsg")
        if(errMsg != null)
            binding.errorMsg.text = errMsg
        // 防止连续点击：两次点击间隔小于1500ms时忽略
        var last = 0L
        binding.errImgBt.setOnClickListener {
            val interval = System.currentTimeMillis() - last
            // `last` updates before the check, so even ignored taps restart the 1500 ms window.
            // The first tap passes, because `last` starts at 0.
            last = System.currentTimeMillis()
            if (interval < 1500)
                return@setOnClickListener
            "正在尝试连接服务".showToastWithGravity(this)
        }
    }

    // 拦截back按键
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }

    // 拦截back按键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so super never handles it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
