// Stand-in for the hi-dhl Binding library's activity view-binding delegate.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the content view already set, or inflates T and sets it as the content view. */
class ActivityViewBinding<T : ViewBinding>(private val classes: Class<T>, private val activity: Activity) :
    ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        binding?.let { return it }
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val made = if (content != null && content.childCount > 0) {
            classes.getMethod("bind", View::class.java).invoke(null, content.getChildAt(0))
        } else {
            classes.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater)
                .also { activity.setContentView((it as ViewBinding).root) }
        }
        return classes.cast(made)!!.also { binding = it }
    }
}
