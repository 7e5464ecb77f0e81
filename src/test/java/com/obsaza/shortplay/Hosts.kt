/*
 * Keeps one StubServer per test and points VideoGoApplication's static settings at it. It also
 * clears clickBlocked and the AppDatabase singleton, so state left by an earlier test's
 * application cannot leak into the next test. waitFor is the polling step every test uses: it
 * advances the Robolectric main looper in 20 ms steps and sleeps in real time so the server's
 * answers can arrive. dataWith builds variant data files, and the sheet helpers find and press a
 * shown sheet's buttons.
 */
package com.obsaza.shortplay

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.maxkeppeler.sheets.core.Sheet
import com.obsaza.shortplay.app.logic.AppDatabase
import com.obsaza.shortplay.framework.util.clickBlocked
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Test helper: runs the stub server and points the app's settings at it, as a run of the app does.
 * The port stays the same for the whole run, because ServiceCreator builds its client only once.
 */
object Hosts {
    val data: Path = Paths.get("stubs/server/data.json")
    private var server: StubServer? = null
    /**
     * After the first start, every later start reuses the port that the first one got.
     */
    private var port = 0

    fun start(dataFile: Path = data): StubServer {
        // Stops the previous server first, so its port is free to be bound again.
        server?.stop()
        val started = StubServer.start(port, dataFile)
        port = started.port()
        server = started
        VideoGoApplication.videoBaseUrl = started.videoBaseUrl()
        VideoGoApplication.apiUrl = started.apiUrl()
        // The list requests must carry this type id; the tests look for "t=46".
        VideoGoApplication.shortVideoTypeId = 46
        // Clears any debounce a previous test left on, so the first click of this test is not
        // dropped.
        clickBlocked = false
        // Each test has its own application, so the database is opened again for it.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        return started
    }

    /** Writes a data file that differs from the shipped one only in its "versions" or config status. */
    fun dataWith(replace: String, by: String): Path {
        val file = Files.createTempFile("data", ".json")
        // Replaces every occurrence as plain text; if replace is absent, the copy equals the
        // shipped file.
        Files.write(file, String(Files.readAllBytes(data), Charsets.UTF_8).replace(replace, by).toByteArray(Charsets.UTF_8))
        return file
    }

    /** The shown sheet of the sheets library, or null. */
    fun sheet(activity: FragmentActivity): Sheet? =
        activity.supportFragmentManager.fragments.filterIsInstance<Sheet>().lastOrNull()

    /** Presses the shown sheet's OK (positive) or cancel button, as a user does. */
    fun pressSheetButton(activity: FragmentActivity, positive: Boolean) {
        waitFor("sheet") { sheet(activity)?.view != null }
        val id = if (positive) com.maxkeppeler.sheets.core.R.id.btnPositiveContainer else com.maxkeppeler.sheets.core.R.id.btnNegativeContainer
        // The click listener may sit on a child of the container, so clickable searches for the
        // view that actually has one.
        clickable(sheet(activity)!!.requireView().findViewById<View>(id)!!)!!.performClick()
        // A condition that is already true runs just one looper step, which lets the click's
        // posted work finish.
        waitFor("sheet button") { true }
    }

    /**
     * Returns the first view in pre-order that has a click listener, or null if no view in the
     * subtree has one.
     */
    private fun clickable(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Lets the main looper run, its clock moving on, until the condition holds, as answers from the server arrive. */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // Moves the main looper's clock forward 20 ms and runs the messages that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        // Fails after 20 s of real time, naming the awaited condition.
        throw AssertionError("timed out waiting for $what")
    }
}
