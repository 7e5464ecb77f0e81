/*
 * Robolectric tests for the followed-drama list. Before each test, dramas 1001 and then 1003 are
 * opened on the play screen and followed, and the intent MainActivity starts from the collect tab
 * is kept. Each test launches CollectHistoryActivity with that intent and checks ordering, cell
 * texts, opening a drama, long-press deletion or clearing everything. It confirms the stored rows
 * through the Room DAO and by reopening the list.
 */
package com.obsaza.shortplay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obsaza.shortplay.app.logic.AppDatabase
import com.obsaza.shortplay.app.logic.model.CollectHistory
import com.obsaza.shortplay.app.logic.model.OriginalMovie
import com.obsaza.shortplay.app.ui.activity.CollectHistoryActivity
import com.obsaza.shortplay.app.ui.activity.MainActivity
import com.obsaza.shortplay.app.ui.activity.PlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FollowListTest {
    /**
     * A getter, so each use calls AppDatabase.getInstance again instead of keeping one DAO.
     */
    private val dao get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).collectHistoryDao()
    private lateinit var listIntent: Intent

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    /** Follows each drama with the play screen's collect button, then takes the intent that 追剧 sends. */
    @Before
    fun followAndTakeIntent() {
        Hosts.start()
        // 1001 is followed first and 1003 second; the newest-first assertion depends on this
        // order.
        for ((id, name) in listOf(1001L to "霸道总裁爱上我", 1003L to "闪婚总裁宠上天")) {
            // Only vodId and vodName are set here, so the score and remark later shown in the list
            // must come from the loaded detail.
            val movie = OriginalMovie().apply { vodId = id; vodName = name }
            val intent = Intent(RuntimeEnvironment.getApplication(), PlayActivity::class.java).putExtra("movieItem", movie)
            val play = Robolectric.buildActivity(PlayActivity::class.java, intent).setup().get()
            Hosts.waitFor("detail of $id") { play.v<TextView>(R.id.vodName).text.toString() == name }
            play.v<View>(R.id.collectLayout).performClick()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId fires the selection. The test takes the started intent from the
        // shadow instead of running that activity.
        main.v<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.bottom_nav_collect
        listIntent = shadowOf(main).nextStartedActivity
        assertEquals("追剧", listIntent.getStringExtra("title"))
    }

    /**
     * Each call builds a fresh activity, so a second call shows only what survived in storage.
     */
    private fun open() = Robolectric.buildActivity(CollectHistoryActivity::class.java, listIntent).setup().get()

    private fun CollectHistoryActivity.grid() = v<RecyclerView>(R.id.recyclerView)

    /**
     * Reads ids from the adapter's data rather than from views; every entry must have a non-null
     * movie.
     */
    private fun CollectHistoryActivity.ids() =
        (grid().adapter as BaseQuickAdapter<*, *>).data.map { (it as CollectHistory).movie!!.vodId }

    /**
     * The holder at that position must be laid out; otherwise findViewHolderForAdapterPosition
     * returns null and the !! throws.
     */
    private fun CollectHistoryActivity.cell(position: Int, id: Int) =
        grid().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun listShowsFollowedDramasNewestFirstAndOpensThem() {
        val list = open()
        assertEquals("追剧", list.v<TextView>(R.id.title).text.toString())
        assertEquals(View.VISIBLE, list.v<View>(R.id.img_doWork).visibility)
        assertEquals(listOf(1003L, 1001L), list.ids())
        assertEquals("闪婚总裁宠上天", list.cell(0, R.id.movie_name))
        assertEquals("8.1", list.cell(0, R.id.movie_score))
        assertEquals("全6集", list.cell(0, R.id.movie_remark))
        assertEquals("霸道总裁爱上我", list.cell(1, R.id.movie_name))
        // The two dramas differ in score and remark, so these checks catch a cell that shows the
        // other entry's fields.
        assertEquals("", list.cell(1, R.id.movie_score))
        assertEquals("2024", list.cell(1, R.id.movie_remark))

        list.grid().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val play = shadowOf(list).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, play.component!!.className)
        assertEquals(1003L, (play.getSerializableExtra("movieItem") as OriginalMovie).vodId)

        list.v<View>(R.id.img_back).performClick()
        assertTrue(list.isFinishing)
    }

    @Test
    fun longPressDeleteKeepsTheDramaGoneAfterReopening() {
        val list = open()
        // A finger held on the cell past the long-press timeout, then lifted, opens no drama.
        val cell = list.grid().findViewHolderForAdapterPosition(0)!!.itemView
        val down = SystemClock.uptimeMillis()
        // The down and up share one start time, so they form a single gesture dispatched straight
        // to the cell.
        cell.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Advancing the main looper past the long-press timeout lets the pending long-press check
        // fire before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        cell.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(list).nextStartedActivity)
        // positive = true confirms the sheet that the long press opened.
        Hosts.pressSheetButton(list, positive = true)
        assertEquals(listOf(1001L), list.ids())
        assertEquals(1, list.grid().adapter!!.itemCount)
        // Checks that the row is gone from storage, not only from the adapter.
        assertEquals(listOf(1001L), dao.getAll().map { it.movie!!.vodId })
        assertEquals(listOf(1001L), open().ids())
    }

    @Test
    fun trashClearsTheWholeListAndStore() {
        val list = open()
        list.v<View>(R.id.img_doWork).performClick()
        Hosts.pressSheetButton(list, positive = true)
        assertEquals(0, list.ids().size)
        assertEquals(0, dao.getAll().size)
        val again = open()
        val adapter = again.grid().adapter as BaseQuickAdapter<*, *>
        // An empty store makes the reopened list show the adapter's empty layout with exactly one
        // child view.
        assertTrue(adapter.hasEmptyView() && adapter.emptyLayout!!.childCount == 1)
    }
}
