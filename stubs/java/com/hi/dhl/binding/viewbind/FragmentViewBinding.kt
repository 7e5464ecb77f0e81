// Stand-in for the hi-dhl Binding library's fragment view-binding delegate.
package com.hi.dhl.binding.viewbind

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the fragment's view with T.bind, again whenever the fragment has a new view. */
class FragmentViewBinding<T : ViewBinding>(private val classes: Class<T>, private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = fragment.requireView()
        binding?.takeIf { it.root === view }?.let { return it }
        val made = classes.getMethod("bind", View::class.java).invoke(null, view)
        return classes.cast(made)!!.also { binding = it }
    }
}
