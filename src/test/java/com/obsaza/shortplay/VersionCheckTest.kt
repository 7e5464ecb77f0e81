package com.obsaza.shortplay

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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {

    private fun homeWithVersion(versionCode: Int, isForce: Int): MainActivity {
        val server = Hosts.start(Hosts.dataWith("\"versionCode\":1,\"newName\":\"com.obsaza.shortplay\",\"isForce\":0",
            "\"versionCode\":$versionCode,\"newName\":\"com.example.newapp\",\"isForce\":$isForce"))
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Hosts.waitFor("version answer") { server.requests().any { it.contains("getAppVersion?appName=shortplay") } }
        return home
    }

    private fun sheetText(home: MainActivity, id: Int) =
        Hosts.sheet(home)!!.requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun stoppedMaintenanceSheetClosesTheAppOnForcedCancel() {
        val home = homeWithVersion(1000, 1)
        Hosts.waitFor("sheet") { Hosts.sheet(home)?.view != null }
        assertEquals("更新版本", sheetText(home, com.maxkeppeler.sheets.core.R.id.title))
        Hosts.pressSheetButton(home, positive = false)
        assertTrue(home.isFinishing)
    }

    @Test
    fun upgradeSheetOpensTheStoreAndCancelKeepsTheAppWhenNotForced() {
        val home = homeWithVersion(2, 0)
        Hosts.waitFor("sheet") { Hosts.sheet(home)?.view != null }
        assertEquals("升级", sheetText(home, com.maxkeppeler.sheets.core.R.id.title))
        Hosts.pressSheetButton(home, positive = true)
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.example.videoapp", store.dataString)
        assertEquals("com.android.vending", store.`package`)

        val again = homeWithVersion(2, 0)
        Hosts.waitFor("sheet") { Hosts.sheet(again)?.view != null }
        Hosts.pressSheetButton(again, positive = false)
        assertFalse(again.isFinishing)
    }

    @Test
    fun sameVersionShowsNothing() {
        val home = homeWithVersion(1, 1)
        Hosts.waitFor { true }
        Thread.sleep(200)
        Hosts.waitFor { true }
        assertNull(Hosts.sheet(home))
    }
}
