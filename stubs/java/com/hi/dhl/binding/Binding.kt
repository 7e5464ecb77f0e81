// Stand-in for the hi-dhl Binding library's viewbind() property delegates.
package com.hi.dhl.binding

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hi.dhl.binding.viewbind.FragmentViewBinding

inline fun <reified T : ViewBinding> Activity.viewbind() = ActivityViewBinding(T::class.java, this)

inline fun <reified T : ViewBinding> Fragment.viewbind() = FragmentViewBinding(T::class.java, this)
