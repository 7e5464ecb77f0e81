/*
 * Checks app rules that belong to no single screen. These are the ordering and conflict rules of
 * the WatchHistory Room DAO, the retry counting of RetryHelper, how ChoicePreference and
 * BooleanPreference save to a Bundle, and the shared debounce of setOnDebouncedClick. setUp starts
 * Hosts so the AppDatabase singleton is reset, and db then opens a fresh database for this test's
 * application.
 */
package com.obsaza.shortplay

import android.app.Activity
import android.database.sqlite.SQLiteConstraintException
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import app.preference.BooleanPreference
import app.preference.ChoicePreference
import com.obsaza.shortplay.app.logic.AppDatabase
import com.obsaza.shortplay.app.logic.model.WatchHistory
import com.obsaza.shortplay.framework.util.RetryHelper
import com.obsaza.shortplay.framework.util.RetryListener
import com.obsaza.shortplay.framework.util.setOnDebouncedClick
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        Hosts.start()
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
    }

    /**
     * With the default id of 0, each inserted row gets its own new id, which insert returns.
     */
    private fun watched(vodId: Long, time: Long?, id: Long = 0) =
        WatchHistory(vodId, "剧$vodId", "http://127.0.0.1/pic/$vodId.jpg", "", 0, 0, 0, "第01集", time, id)

    @Test
    fun watchHistoryStoreInsertsUpdatesDeletesAndListsNewestFirst() {
        val dao = db.watchHistoryDao()
        // apply copies the returned id into the object, so the later update and delete match this
        // row.
        val first = watched(1001, 100).apply { id = dao.insert(this) }
        val second = watched(1003, 200).apply { id = dao.insert(this) }
        // Rows are listed by time, newest first: 200 comes before 100.
        assertEquals(listOf(1003L, 1001L), dao.getAll().map { it.vodId })

        dao.update(first.copy(serial = 2, serialName = "第03集", time = 300))
        // Updating the time to 300 moves 1001 ahead of 1003.
        assertEquals(listOf(1001L, 1003L), dao.getAll().map { it.vodId })
        assertEquals("第03集", dao.getByVodId(1001)!!.serialName)

        dao.delete(second)
        assertEquals(listOf(first.id), dao.getAll().map { it.id })
        dao.deleteAll()
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun watchHistoryRowsWithoutTimeLastUnknownVodNullClashingIdAborts() {
        val dao = db.watchHistoryDao()
        listOf(watched(1001, 300), watched(1002, null), watched(1003, 500)).forEach { dao.insert(it) }
        // A row with a null time sorts after all rows that have one.
        assertEquals(listOf(500L, 300L, null), dao.getAll().map { it.time })
        assertNull(dao.getByVodId(1026))

        val stored = dao.getByVodId(1003)!!
        try {
            // Inserting with an id already in the table aborts with a constraint error instead of
            // replacing the row, so three rows remain.
            dao.insert(watched(1004, 600, stored.id))
            throw AssertionError("insert with a stored id went through")
        } catch (expected: SQLiteConstraintException) {
        }
        assertEquals(3, dao.getAll().size)
    }

    @Test
    fun retryStopsOnSuccessOrAfterMaxRetriesAndRunsAgain() {
        var success = false
        // A delay of 0 stops retries from waiting, and maxRetries of 3 caps the runs at three.
        val helper = RetryHelper().apply {
            delayMillis = 0
            maxRetries = 3
            setListener(object : RetryListener { override fun isSuccess() = success })
        }
        var calls = 0
        // When the listener never reports success, the action runs exactly 3 times.
        runBlocking { helper.recursionRetry { calls++ } }
        assertEquals(3, calls)
        // A new call starts its count again, so 3 more runs bring the total to 6.
        runBlocking { helper.recursionRetry { calls++ } }
        assertEquals(6, calls)

        calls = 0
        // Success is reported once calls reaches 2, so the run stops after the second attempt.
        runBlocking { helper.recursionRetry { calls++; success = calls == 2 } }
        assertEquals(2, calls)
        // success is still true, so the helper checks it before the first run and does not run the
        // action at all; calls stays 2.
        runBlocking { helper.recursionRetry { calls++ } }
        assertEquals(2, calls)
    }

    @Test
    fun preferencesSaveUnderKeyOrIndexAndReportValues() {
        val bundle = Bundle()
        // Without a key, the value is saved under the index passed to saveToBundle, written as a
        // string.
        val choice = ChoicePreference {}
        // With nothing selected, nothing is written.
        choice.saveToBundle(bundle, 3)
        assertFalse(bundle.containsKey("3"))
        assertFalse(choice.hasValue())
        // -1 counts as no selection.
        choice.setSelectedValue(-1)
        assertFalse(choice.hasValue())
        choice.setSelectedValue(2)
        choice.saveToBundle(bundle, 3)
        assertEquals(2, bundle.getInt("3"))
        // A keyed preference writes under its key, and never under the index.
        ChoicePreference("speed") { selectValue(1) }.saveToBundle(bundle, 4)
        assertEquals(1, bundle.getInt("speed"))
        assertFalse(bundle.containsKey("4"))

        // An empty key also falls back to the index, here "5".
        val box = BooleanPreference("") {}
        box.saveToBundle(bundle, 5)
        // Reading with a default of true still returns false, so an unchecked box writes false
        // under "5".
        assertFalse(bundle.getBoolean("5", true))
        assertFalse(box.hasValue())
        box.setChecked(true)
        assertTrue(box.hasValue())
        BooleanPreference("agree") { setChecked(true) }.saveToBundle(bundle, 6)
        assertTrue(bundle.getBoolean("agree"))
    }

    @Test
    fun debouncedClickBlocksEveryDebouncedViewForOneSecond() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val (a, b) = View(activity) to View(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(a); addView(b) })
        val clicks = mutableListOf<String>()
        a.setOnDebouncedClick { clicks += "a" }
        b.setOnDebouncedClick { clicks += "b" }
        // Lets the work queued during setup finish before clicking.
        shadowOf(Looper.getMainLooper()).idle()

        a.performClick()
        // b is a different view, but it falls within the same blocked window, so its click is
        // dropped.
        b.performClick()
        assertEquals(listOf("a"), clicks)
        // Moves the clock 1100 ms, past the one-second window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        b.performClick()
        assertEquals(listOf("a", "b"), clicks)
    }
}
