/*
 * Base activity that sets up ImmersionBar for itself right after the normal creation step.
 */
package com.obsaza.shortplay.framework.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar

open class BaseActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).init()
    }
}
