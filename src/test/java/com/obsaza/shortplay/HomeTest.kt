/*
 * Drives the home screen under Robolectric against a StubServer that openHome starts through
 * Hosts.start before each test. The server has to be running first, because building MainActivity
 * sends the first list request at once. grid() reads the adapter behind the result list, and
 * names() reads its titles. Pages arrive asynchronously, so every check on them waits through
 * Hosts.waitFor. One test covers paging, cell binding, load-more, recreation and refresh. The
 * other covers the intents sent by the top bar and the bottom navigation.
 */
package com.obsaza.shortplay

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.obsaza.shortplay.app.logic.model.OriginalMovie
import com.obsaza.shortplay.app.ui.activity.AboutActivity
import com.obsaza.shortplay.app.ui.activity.CollectHistoryActivity
import com.obsaza.shortplay.app.ui.activity.LocalSearchActivity
import com.obsaza.shortplay.app.ui.activity.MainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var server: StubServer
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter rather than a stored value, so after controller.recreate() it returns the new
     * activity and not the destroyed one.
     */
    private val home get() = controller.get()

    @Before
    fun openHome() {
        server = Hosts.start()
        // setup() runs create, start and resume, so the views exist here, but the grid is still
        // empty until the server answers.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * The adapter's generic type is erased at runtime, so this cast cannot be checked and the
     * warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun grid(): BaseQuickAdapter<OriginalMovie, *> =
        home.findViewById<RecyclerView>(R.id.result_recyclerview)!!.adapter as BaseQuickAdapter<OriginalMovie, *>

    private fun names() = grid().data.map { it.vodName }

    @Test
    fun gridShowsPagesLoadsMoreAndRefreshes() {
        val tab = home.findViewById<TabLayout>(R.id.main_tab_layout)!!
        assertEquals("海量短剧", tab.getTabAt(0)!!.text)
        Hosts.waitFor("page 1") { grid().data.size == 12 }
        // Page one holds twelve dramas, ids 1001 through 1012 in order.
        assertEquals((1001..1012).map { "$it" }, grid().data.map { "${it.vodId}" })

        // The first cell: 1001 has score "0" (not shown) and no remarks, so the year shows.
        val recycler = home.findViewById<RecyclerView>(R.id.result_recyclerview)!!
        // A spec of 0 means unspecified in both directions; laying out 4000 px tall binds the
        // first cells, so the view holders for positions 0 and 2 exist.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 4000)
        val first = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("霸道总裁爱上我", first.findViewById<TextView>(R.id.movie_name)!!.text.toString())
        assertEquals("", first.findViewById<TextView>(R.id.movie_score)!!.text.toString())
        assertEquals("2024", first.findViewById<TextView>(R.id.movie_remark)!!.text.toString())
        val third = recycler.findViewHolderForAdapterPosition(2)!!.itemView
        // The third drama has a score and remarks, so its remark text takes the place of the year.
        assertEquals("8.1", third.findViewById<TextView>(R.id.movie_score)!!.text.toString())
        assertEquals("全6集", third.findViewById<TextView>(R.id.movie_remark)!!.text.toString())

        val refresh = home.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
        // Triggers the load-more callback as a pull up at the bottom would.
        refresh.autoLoadMore()
        Hosts.waitFor("page 2 appended") { grid().data.size == 24 }
        // Twelve more dramas arrive, and all 24 names differ, so page 2 was appended rather than
        // page 1 repeated.
        assertEquals(names().distinct().size, 24)
        // The request carries the type id 46 that Hosts.start set, along with the page number.
        assert(server.requests().any { it.contains("t=46") && it.contains("pg=2") })

        // Scrolled through, every cell that is bound again shows its own drama's score, none for 0.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 320, 400)
        // Eight steps of 200 px scroll 1600 px in all.
        repeat(8) {
            recycler.scrollBy(0, 200)
            for (cell in (0 until recycler.childCount).map { recycler.getChildAt(it) }) {
                // A cell that is leaving may report position -1; getOrNull then yields null and
                // the cell is skipped.
                val movie = grid().data.getOrNull(recycler.getChildAdapterPosition(cell)) ?: continue
                // Mirrors the display rule: a score of "0" or "0.0" shows empty text.
                val score = movie.vodScore.takeUnless { it == "0" || it == "0.0" } ?: ""
                // The drama name is the failure message, so a wrong cell is named in the report.
                assertEquals(movie.vodName, score, cell.findViewById<TextView>(R.id.movie_score)!!.text.toString())
            }
        }

        // Made again, as on rotation, the screen shows page 1 and still loads more and refreshes.
        Hosts.waitFor("load more done") { refresh.state == RefreshState.None }
        // After recreation the list starts again from page 1, not from the 24 items loaded before.
        controller.recreate()
        Hosts.waitFor("page 1 after recreation") { grid().data.size == 12 }
        assertEquals(1001L, grid().data[0].vodId)
        val again = home.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
        again.autoLoadMore()
        Hosts.waitFor("page 2 after recreation") { grid().data.size == 24 }
        // Load-more must finish before autoRefresh, so the refresh starts from an idle layout.
        Hosts.waitFor("load more done again") { again.state == RefreshState.None }
        again.autoRefresh()
        // Refresh replaces the list with page 1, so the count drops from 24 to 12.
        Hosts.waitFor("page 1 again") { grid().data.size == 12 }
        assertEquals(1001L, grid().data[0].vodId)
    }

    @Test
    fun topBarAndBottomNavigationOpenTheirScreens() {
        // Waits until the top bar's search view is in the hierarchy before clicking it.
        Hosts.waitFor("top bar") { home.findViewById<android.view.View>(R.id.search_layout) != null }
        home.findViewById<android.view.View>(R.id.search_layout)!!.performClick()
        // nextStartedActivity removes the intent it returns, so each later call sees only the next
        // screen started.
        assertEquals(LocalSearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        home.findViewById<android.view.View>(R.id.top_btn_about)!!.performClick()
        val about = shadowOf(home).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, about.component!!.className)
        assertEquals("关于", about.getStringExtra("title"))

        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        // Setting the selected item fires the selection listener as a tap would.
        nav.selectedItemId = R.id.bottom_nav_collect
        val collect = shadowOf(home).nextStartedActivity
        assertEquals(CollectHistoryActivity::class.java.name, collect.component!!.className)
        assertEquals("追剧", collect.getStringExtra("title"))
        // After the collect screen returns, the bottom bar is expected to show home selected
        // again.
        controller.pause().stop().restart().start().resume()
        assertEquals(R.id.bottom_nav_home, nav.selectedItemId)
    }
}
