/*
 * Feeds a ViewPager2 from a caller-supplied mutable list. The page count and each page come
 * straight from that list, and addFragment appends to it.
 */
package com.obsaza.shortplay.app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentViewPagerAdapter(frgManager: FragmentManager, val fragments: MutableList<Fragment>, lifecycle: Lifecycle) :
    FragmentStateAdapter(frgManager, lifecycle) {

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    /**
     * Returns the stored instance rather than building a new one.
     */
    override fun createFragment(position: Int) = fragments[position]

    override fun getItemCount() = fragments.size
}
