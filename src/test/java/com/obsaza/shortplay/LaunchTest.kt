/*
 * Starts SplashActivity with the launcher intent and checks that it waits for the server's app
 * config, applies the type id and video base URL from it, and only then opens MainActivity. If the
 * config reports a failure or its type id is not a number, the splash stays open and no error
 * escapes on any thread.
 */
package com.obsaza.shortplay

import android.content.Intent
import android.widget.TextView
import com.obsaza.shortplay.app.ui.activity.MainActivity
import com.obsaza.shortplay.app.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private fun launch(): SplashActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The package manager's launch intent matches what the launcher sends, so the splash
        // receives real launch extras and flags.
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    @Test
    fun splashShowsVersionAppliesConfigAndOpensHome() {
        val server = Hosts.start()
        // Set to another value first, so seeing 46 afterwards proves the splash took the value
        // from the config.
        VideoGoApplication.shortVideoTypeId = 27
        val splash = launch()
        assertEquals("1.0.0", splash.findViewById<TextView>(R.id.versionText)!!.text.toString())

        var next: Intent? = null
        // Polls because the next activity starts only after the config answer arrives.
        Hosts.waitFor("MainActivity") { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals(46, VideoGoApplication.shortVideoTypeId)
        assertEquals(server.videoBaseUrl(), VideoGoApplication.videoBaseUrl)

        // The home screen then asks for the configured type.
        Robolectric.buildActivity(MainActivity::class.java, next).setup()
        // The home screen built from the splash's intent must request the list with the configured
        // type 46.
        Hosts.waitFor("list request") { server.requests().any { it.contains("t=46") } }
    }

    @Test
    fun splashStaysWhenConfigFailsOrItsTypeIdIsNoNumber() {
        // Exceptions on background threads are collected instead of crashing, and at the end the
        // list must be empty.
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            // Two variants: a config status of 500, and a configValue of "4x" that does not parse
            // as a number.
            for (data in listOf(Hosts.dataWith("{\"config\":", "{\"configStatus\":500,\"config\":"),
                    Hosts.dataWith("\"configValue\":\"46\"", "\"configValue\":\"4x\""))) {
                val server = Hosts.start(data)
                val splash = launch()
                Hosts.waitFor("config request") { server.requests().any { it.contains("getAppConfig") } }
                // The pause and the full idle give any late response time to be handled before
                // checking that no screen started.
                Thread.sleep(300)
                shadowOf(android.os.Looper.getMainLooper()).idle()
                assertNull(shadowOf(splash).nextStartedActivity)
                assertTrue(!splash.isFinishing)
            }
        } finally {
            // Restores the previous handler even when an assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), uncaught)
    }
}
