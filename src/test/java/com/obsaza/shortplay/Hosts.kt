package com.obsaza.shortplay

import android.os.Looper
import com.obsaza.shortplay.app.logic.AppDatabase
import com.obsaza.shortplay.framework.util.clickBlocked
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Test helper: runs the stub server and points the app's settings at it, as a run of the app does.
 * The port stays the same for the whole run, because ServiceCreator builds its client only once.
 */
object Hosts {
    val data: Path = Paths.get("stubs/server/data.json")
    private var server: StubServer? = null
    private var port = 0

    fun start(dataFile: Path = data): StubServer {
        server?.stop()
        val started = StubServer.start(port, dataFile)
        port = started.port()
        server = started
        VideoGoApplication.videoBaseUrl = started.videoBaseUrl()
        VideoGoApplication.apiUrl = started.apiUrl()
        VideoGoApplication.shortVideoTypeId = 46
        clickBlocked = false
        // Each test has its own application, so the database is opened again for it.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        return started
    }

    /** Writes a data file that differs from the shipped one only in its "versions" or config status. */
    fun dataWith(replace: String, by: String): Path {
        val file = Files.createTempFile("data", ".json")
        Files.write(file, String(Files.readAllBytes(data), Charsets.UTF_8).replace(replace, by).toByteArray(Charsets.UTF_8))
        return file
    }

    /** Lets the main looper run until the condition holds, as answers from the server arrive. */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
