/*
 * Robolectric tests of the local search screen, run against the server that Hosts.start() brings
 * up for each test. open() reaches the screen the way a user does, through the home screen's
 * search bar and the intent that click starts. submit() enters a keyword with submission, then
 * waits until the result grid's adapter holds exactly the expected number of dramas and every name
 * contains the keyword. Search history is checked both on screen, through the LabelsView's child
 * texts, and in the database through the DAO, so the two must agree after each step. The counts
 * asserted (12 for the first keyword, 5 for the second, 14 after one more page) come from the data
 * that server returns.
 */
package com.obsaza.shortplay

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.donkingliang.labels.LabelsView
import com.obsaza.shortplay.app.logic.AppDatabase
import com.obsaza.shortplay.app.logic.model.OriginalMovie
import com.obsaza.shortplay.app.logic.model.SearchHistory
import com.obsaza.shortplay.app.ui.activity.LocalSearchActivity
import com.obsaza.shortplay.app.ui.activity.MainActivity
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * A getter, so each use asks AppDatabase.getInstance for the DAO again; the tests call it
     * directly on the test thread, both to seed history and to read what the screen stored.
     */
    private val dao get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).searchHistoryDao()

    /**
     * The !! makes a missing view id fail right at the lookup instead of as a later null
     * dereference.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    /** Opens the search screen the way the home top bar does. */
    private fun open(): LocalSearchActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.v<View>(R.id.search_layout).performClick()
        // nextStartedActivity returns the intent the click started, so the search screen is built
        // with whatever extras the home bar put in it.
        return Robolectric.buildActivity(LocalSearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /**
     * Star projections, because the item type is only checked per item, by the casts in names()
     * and in the load-more test.
     */
    private fun Activity.adapter() = v<RecyclerView>(R.id.search_result_recyclerview).adapter as BaseQuickAdapter<*, *>

    /**
     * Every item must be an OriginalMovie with a non-null name, or the cast or the !! fails the
     * test.
     */
    private fun Activity.names() = adapter().data.map { (it as OriginalMovie).vodName!! }

    /**
     * Label texts in child order, which is the order setLabels added them, so tests can compare
     * whole lists and catch both duplicates and reordering.
     */
    private fun Activity.labels() = v<LabelsView>(R.id.search_history_labels).let { l -> (0 until l.childCount).map { (l.getChildAt(it) as TextView).text.toString() } }

    private fun Activity.submit(keyword: String, count: Int) {
        v<SearchView>(R.id.search_searchview).setQuery(keyword, true)
        // Both parts of the condition matter: the count alone could be met by an earlier keyword's
        // results of the same size, and the name check alone by a list that still has too few or
        // too many items.
        Hosts.waitFor("results for $keyword") { names().size == count && names().all { it.contains(keyword) } }
    }

    /**
     * Advances the Robolectric main looper's clock by ms, running the main-thread tasks that fall
     * due in that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun searchShowsResultsStoresKeywordOnceAndLabelsSearch() {
        Hosts.start()
        val search = open()
        // With nothing stored yet, the history section starts hidden; it must be visible once the
        // first keyword has been saved.
        assertEquals(View.GONE, search.v<View>(R.id.search_history_layout).visibility)

        search.submit("总裁", 12)
        val grid = search.v<RecyclerView>(R.id.search_result_recyclerview)
        // findViewHolderForAdapterPosition gives null until the grid has laid out that cell, so
        // the !! also checks that the first result was bound on screen, and its movie_name must
        // match adapter item 0.
        val cell = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(search.names()[0], cell.findViewById<TextView>(R.id.movie_name)!!.text.toString())
        // Waits for the label instead of asserting at once, since the test does not assume the
        // history is updated by the time the results show.
        Hosts.waitFor("label") { search.labels() == listOf("总裁") }
        assertEquals(View.VISIBLE, search.v<View>(R.id.search_history_layout).visibility)

        // The same keyword again is not stored twice; a new one is added after it.
        search.submit("总裁", 12)
        search.submit("重生", 5)
        Hosts.waitFor("second label") { search.labels() == listOf("总裁", "重生") }
        // The DAO rows are expected in the order first stored, matching the labels: the repeated
        // first keyword left a single row, and the second keyword came after it.
        assertEquals(listOf("总裁", "重生"), dao.getAll()!!.map { it.vodName })

        // Tapping a label searches its keyword.
        search.v<LabelsView>(R.id.search_history_labels).getChildAt(0).performClick()
        // The grid last held the second keyword's 5 results, so reaching 12 names that all contain
        // the first keyword shows the tap ran a new search.
        Hosts.waitFor("label results") { search.names().size == 12 && search.names().all { it.contains("总裁") } }
        // The tapped label's keyword is also written back into the search box.
        assertEquals("总裁", search.v<SearchView>(R.id.search_searchview).query.toString())

        search.v<View>(R.id.search_img_back).performClick()
        // isFinishing is already true when performClick returns, so the back image finishes the
        // screen inside its click handler.
        assertTrue(search.isFinishing)
    }

    @Test
    fun loadMoreAppendsUntilAnEmptyPageAndANewSearchStartsOver() {
        val server = Hosts.start()
        val search = open()
        search.submit("总裁", 12)
        // BaseQuickAdapter's load-more module; loadMoreToLoading sets it to loading and calls its
        // load-more listener, as reaching the end of the list would.
        val more = search.adapter().loadMoreModule
        more.loadMoreToLoading()
        // Page 2 adds 2 items to the first page's 12, giving 14.
        Hosts.waitFor("page 2") { search.names().size == 14 }
        // Ids 1001 to 1014 in order show that page 2 was appended after page 1, with no item
        // repeated or reordered.
        assertEquals((1001L..1014L).toList(), search.adapter().data.map { (it as OriginalMovie).vodId })
        more.loadMoreToLoading()
        // The third request gets an empty page, which must leave the module in End rather than in
        // another state such as Fail.
        Hosts.waitFor("end") { more.loadMoreStatus == LoadMoreStatus.End }
        // pg=3 in a request URL shows that the end came from an actual third-page request.
        assertTrue(server.requests().any { it.contains("pg=3") })
        // The empty page adds nothing, so the list keeps its 14 items; the new keyword submitted
        // next must then bring exactly its 5 results, which a list appended to the old one could
        // not satisfy.
        assertEquals(14, search.names().size)

        // A new keyword replaces the list with its own first page.
        search.submit("重生", 5)
    }

    @Test
    fun emptyFirstPageShowsEmptyView() {
        Hosts.start()
        val search = open()
        // A first search fills the grid, so the empty result below must also clear the earlier
        // items, as checked at the end.
        search.submit("总裁", 12)
        // The server has nothing for this keyword; the wait below is on the empty view's text
        // rather than on the item count.
        search.v<SearchView>(R.id.search_searchview).setQuery("没有", true)
        val noData = search.getString(R.string.search_no_data)
        Hosts.waitFor("empty view") {
            // The empty layout wraps the view set as the empty view, whose first child must be a
            // TextView showing search_no_data; the safe casts make the check false instead of
            // throwing while no empty view is set.
            val empty = search.adapter().emptyLayout?.getChildAt(0) as? ViewGroup
            (empty?.getChildAt(0) as? TextView)?.text?.toString() == noData
        }
        // The 12 earlier results are gone, not merely hidden behind the empty view.
        assertTrue(search.adapter().data.isEmpty())
    }

    @Test
    fun trashClearsHistoryOnlyAfterConfirming() {
        Hosts.start()
        // Rows are inserted through the DAO before the screen opens, so the labels must come from
        // what the screen reads at start.
        dao.insert(SearchHistory("总裁", Date()))
        dao.insert(SearchHistory("重生", Date()))
        val search = open()
        // Labels follow insertion order, and the section is visible because history exists.
        assertEquals(listOf("总裁", "重生"), search.labels())
        assertEquals(View.VISIBLE, search.v<View>(R.id.search_history_layout).visibility)

        search.v<View>(R.id.deleteHistory).performClick()
        // Cancelling the sheet must leave both the rows and the labels in place.
        Hosts.pressSheetButton(search, positive = false)
        assertEquals(2, dao.getAll()!!.size)
        assertEquals(2, search.labels().size)

        idle(1100)
        search.v<View>(R.id.deleteHistory).performClick()
        Hosts.pressSheetButton(search, positive = true)
        // Confirming deletes every row and every label, and with no history left the section is
        // hidden again.
        assertEquals(0, dao.getAll()!!.size)
        assertEquals(0, search.labels().size)
        assertEquals(View.GONE, search.v<View>(R.id.search_history_layout).visibility)
    }
}
