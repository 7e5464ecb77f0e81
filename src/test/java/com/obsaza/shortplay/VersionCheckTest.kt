/*
 * Robolectric tests of two prompts the home screen shows in sheets: the version sheet, driven by
 * the server's app-version answer, and the ad-switch prompt, driven by a counter in shared
 * preferences. Each test starts a server through Hosts and drives MainActivity through lifecycle
 * steps with a Robolectric controller. It finds the current sheet through Hosts.sheet and answers
 * it with Hosts.pressSheetButton. Outcomes are read from the sheet's title text, from whether the
 * activity is finishing, from the intent it starts and from the stored counter. A sheet's view
 * must exist before its title is read, so every title check follows a wait for it.
 */
package com.obsaza.shortplay

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.obsaza.shortplay.app.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {

    /**
     * The server data is built from two version fragments. The first always has code 1, the app's
     * own package name and no force. The second takes the test's code and force flag, with another
     * package name.
     */
    private fun serverWithVersion(versionCode: Int, isForce: Int) =
        Hosts.start(Hosts.dataWith("\"versionCode\":1,\"newName\":\"com.obsaza.shortplay\",\"isForce\":0",
            "\"versionCode\":$versionCode,\"newName\":\"com.example.newapp\",\"isForce\":$isForce"))

    private fun homeWithVersion(versionCode: Int, isForce: Int): MainActivity {
        val server = serverWithVersion(versionCode, isForce)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Returns once the version request, which carries appName=shortplay, has reached the
        // server; whether a sheet follows is left to each test.
        Hosts.waitFor("version answer") { server.requests().any { it.contains("getAppVersion?appName=shortplay") } }
        return home
    }

    /**
     * The !! fails when no sheet is showing, and requireView throws while the sheet has no view
     * yet, hence the waits for a view before each call.
     */
    private fun sheetTitle(home: MainActivity) = Hosts.sheet(home)!!.requireView()
        .findViewById<TextView>(com.maxkeppeler.sheets.core.R.id.title)!!.text.toString()

    @Test
    fun stoppedMaintenanceSheetClosesTheAppOnForcedCancel() {
        // Code 1000 with isForce 1 gives the maintenance sheet, whose cancel must close the app.
        val home = homeWithVersion(1000, 1)
        Hosts.waitFor("sheet") { Hosts.sheet(home)?.view != null }
        assertEquals("更新版本", sheetTitle(home))
        Hosts.pressSheetButton(home, positive = false)
        assertTrue(home.isFinishing)
    }

    @Test
    fun upgradeSheetOpensTheStoreAndCancelKeepsTheAppWhenNotForced() {
        // Code 2 without force gives the upgrade sheet.
        val home = homeWithVersion(2, 0)
        Hosts.waitFor("sheet") { Hosts.sheet(home)?.view != null }
        assertEquals("升级", sheetTitle(home))
        Hosts.pressSheetButton(home, positive = true)
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.example.videoapp", store.dataString)
        // Confirming starts a view intent for the market link, aimed explicitly at the Play Store
        // package.
        assertEquals("com.android.vending", store.`package`)

        // A fresh home screen and server check the cancel path on its own: without force,
        // cancelling leaves the activity running.
        val again = homeWithVersion(2, 0)
        Hosts.waitFor("sheet") { Hosts.sheet(again)?.view != null }
        Hosts.pressSheetButton(again, positive = false)
        assertFalse(again.isFinishing)
    }

    @Test
    fun sheetForAnAnswerThatArrivesInTheBackgroundShowsOnReturn() {
        val server = serverWithVersion(2, 0)
        // The user leaves the home screen before the answer arrives.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().pause().stop()
        Hosts.waitFor("version answer") { server.requests().any { it.contains("getAppVersion") } }
        // The sleep gives the answer time to be handled, so the null check below is made after
        // that and not before the answer could arrive.
        Thread.sleep(300)
        Hosts.waitFor { true }
        assertNull(Hosts.sheet(controller.get()))
        // Returning through restart, start, resume and visible must bring up the upgrade sheet for
        // the earlier answer.
        controller.restart().start().resume().visible()
        Hosts.waitFor("sheet") { Hosts.sheet(controller.get())?.view != null }
        assertEquals("升级", sheetTitle(controller.get()))
    }

    @Test
    fun adSwitchPromptAtAMilestoneStoresTheAnswerAndThenStaysAway() {
        Hosts.start()
        // The prompt's counter lives in the top_video preferences as a string, and commit writes
        // it before the activity is built.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("top_video", Context.MODE_PRIVATE)
        prefs.edit().putString("ad_switch_count", "50").commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        // The first resume after setup shows no prompt even at 50; the prompt comes on a return to
        // the screen.
        Hosts.waitFor { true }
        assertNull(Hosts.sheet(home))

        controller.pause().stop().restart().start().resume()
        Hosts.waitFor("prompt") { Hosts.sheet(home)?.view != null && sheetTitle(home) == "广告设置" }
        Hosts.pressSheetButton(home, positive = false)
        // Answering negative lowers the counter by one, from 50 to 49, stored again as a string.
        assertEquals("49", prefs.getString("ad_switch_count", ""))
        Hosts.waitFor("prompt closed") { Hosts.sheet(home) == null }

        controller.pause().stop().restart().start().resume()
        Hosts.waitFor { true }
        // On the next return, 49 brings no prompt.
        assertNull(Hosts.sheet(home))
    }

    @Test
    fun adSwitchPromptAnswerUpStoresOneMore() {
        Hosts.start()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("top_video", Context.MODE_PRIVATE)
        prefs.edit().putString("ad_switch_count", "10").commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // At 10 the prompt also shows on the first return after setup.
        controller.pause().stop().restart().start().resume()
        Hosts.waitFor("prompt") { Hosts.sheet(controller.get())?.view != null && sheetTitle(controller.get()) == "广告设置" }
        Hosts.pressSheetButton(controller.get(), positive = true)
        // Confirming raises the stored counter by one, from 10 to 11.
        assertEquals("11", prefs.getString("ad_switch_count", ""))
    }

    @Test
    fun sameVersionShowsNothing() {
        // Code 1 matches the first fragment's code, and no sheet may appear even with isForce 1;
        // the sleep between the two waits gives a late sheet time to show before the check.
        val home = homeWithVersion(1, 1)
        Hosts.waitFor { true }
        Thread.sleep(200)
        Hosts.waitFor { true }
        assertNull(Hosts.sheet(home))
    }
}
