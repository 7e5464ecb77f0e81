/*
 * Fragment base that turns lifecycle events into hooks: onViewReady after the view is created, a
 * single onLazyLoad on the first resume while not hidden, and onVisible and onInvisible on resume
 * and pause.
 */
package com.obsaza.shortplay.framework.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    private var lazyLoaded = false

    override fun onPause() {
        super.onPause()
        onInvisible()
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded && !isHidden) {
            onLazyLoad()
            lazyLoaded = true
        }
        if(!isHidden) {
            onVisible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    open fun onViewReady() {}

    open fun onLazyLoad() {}

    open fun onInvisible() {}

    open fun onVisible() {}
}
