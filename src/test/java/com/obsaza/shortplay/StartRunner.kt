/*
 * Runs the app's launch path on Robolectric. The launcher intent comes from the package manager,
 * so it follows the manifest. The screen after the splash is not fixed in the code; it is built
 * from whatever intent the splash starts. Once the home grid's adapter holds data, the run prints
 * the screen class, the first tab's text, and the name, score and remark of each cell laid out. It
 * asserts nothing, so it fails only where a step throws.
 */
package com.obsaza.shortplay

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.obsaza.shortplay.app.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (not part of the default test run): does the host's part only. It
 * starts the stub server, launches the app from its launcher intent as the device would, follows
 * the splash screen to the home screen and prints what that shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartRunner {

    @Test
    fun start() {
        val server = Hosts.start()
        println("stub server: ${server.videoBaseUrl()} and ${server.apiUrl()}")
        val context = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
        // and the !! turns that into a failure here.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns from Robolectric's queue, so the
        // intent is kept in next; polling again would give null.
        Hosts.waitFor("the home screen") { next = shadowOf(splash).nextStartedActivity; next != null }
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(next!!.component!!.className) as Class<Activity>
        // Building with next passes on any extras the splash put in the intent.
        val home = Robolectric.buildActivity(screen, next).setup().get()

        val grid = home.findViewById<RecyclerView>(R.id.result_recyclerview)!!
        Hosts.waitFor("the first page") { (grid.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        println("screen: ${home.javaClass.simpleName}")
        println("tab: ${home.findViewById<TabLayout>(R.id.main_tab_layout)!!.getTabAt(0)!!.text}")
        println("dramas in the grid: ${(grid.adapter as BaseQuickAdapter<*, *>).data.size}; the cells on screen:")
        // childCount counts only the cells laid out on screen, so fewer rows than the adapter's
        // size are printed when the grid needs scrolling.
        for (i in 0 until grid.childCount) {
            val cell = grid.getChildAt(i)
            // A cell without one of these ids prints null instead of failing.
            val text = { id: Int -> cell.findViewById<TextView>(id)?.text }
            println("  ${text(R.id.movie_name)} | ${text(R.id.movie_score)} | ${text(R.id.movie_remark)}")
        }
        server.stop()
    }
}
