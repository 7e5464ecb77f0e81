/*
 * Opens the play screen the way a user does, by tapping a drama on the home grid and starting
 * PlayActivity with the intent that tap sent. It then inspects the ViewPager2 of episodes and the
 * player on each page. open waits twice: once for the grid cell to be bound, and once for the
 * episode adapter to be filled. player finds a page's fragment by its "f" tag. Every test calls
 * Hosts.start first, so open reads drama 1003 from the server's data.
 */
package com.obsaza.shortplay

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obsaza.shortplay.app.logic.AppDatabase
import com.obsaza.shortplay.app.ui.activity.MainActivity
import com.obsaza.shortplay.app.ui.activity.PlayActivity
import com.obsaza.shortplay.framework.base.NewListGSYVideoPlayer
import com.obsaza.shortplay.framework.widget.BottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlayTest {

    /** Taps the drama on the home grid and opens the play screen with the intent the tap sends. */
    private fun open(name: String = "闪婚总裁宠上天"): PlayActivity {
        // Builds a new home screen on every call, so a second open gives a new play screen that
        // reads its state again.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = main.requireViewById<RecyclerView>(R.id.result_recyclerview)
        var item: View? = null
        Hosts.waitFor("grid item $name") {
            // Only attached children are searched, so the drama must be among the cells that have
            // been laid out.
            item = (0 until grid.childCount).map { grid.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.movie_name)?.text?.toString() == name }
            item != null
        }
        item!!.performClick()
        // Uses the intent the tap queued, so the extras are exactly the ones the app sends.
        val play = Robolectric.buildActivity(PlayActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Hosts.waitFor("episodes") { (play.requireViewById<ViewPager2>(R.id.viewPager2).adapter?.itemCount ?: 0) > 0 }
        return play
    }

    private fun pager(play: PlayActivity) = play.requireViewById<ViewPager2>(R.id.viewPager2)

    private fun player(play: PlayActivity, page: Int): NewListGSYVideoPlayer {
        var found: NewListGSYVideoPlayer? = null
        Hosts.waitFor("page $page") {
            // FragmentStateAdapter tags each fragment with "f" and its item id, which by default
            // is the position.
            found = play.supportFragmentManager.findFragmentByTag("f$page")?.view?.findViewById(R.id.detail_player)
            found != null
        }
        return found!!
    }

    /**
     * Episode addresses follow the data file's pattern: drama 1003, episode n.
     */
    private fun episode(n: Int) = "http://127.0.0.1/v/1003/$n.m3u8"

    @Test
    fun openingDramaShowsItsEpisodesAndPlaysTheFirst() {
        val server = Hosts.start()
        val play = open()
        // Opening the screen requests the details with ids=1003.
        assertTrue(server.requests().any { it.contains("ids=1003") })
        assertEquals("闪婚总裁宠上天", play.requireViewById<TextView>(R.id.vodName).text.toString())
        assertEquals("全6集 永久免费", play.requireViewById<TextView>(R.id.serialText).text.toString())
        assertEquals(6, pager(play).adapter!!.itemCount)
        val first = player(play, 0)
        assertEquals(episode(1), first.url)
        // The title is the episode name, then a space, then the drama name.
        assertEquals("第01集 闪婚总裁宠上天", first.title)
        assertEquals("第01集 闪婚总裁宠上天", first.titleTextView.text.toString())
        Hosts.waitFor("playing") { first.isPlaying }
    }

    @Test
    fun playLineOfOneBareAddressPlaysIt() {
        // Replaces the six "name$address" entries joined by "#" with just the first address and no
        // name.
        Hosts.start(Hosts.dataWith((1..6).joinToString("#") { "第0${it}集\$${episode(it)}" }, episode(1)))
        val play = open()
        assertEquals(1, pager(play).adapter!!.itemCount)
        val only = player(play, 0)
        assertEquals(episode(1), only.url)
        // An entry without a name gets the prefix "HD" in the title.
        assertEquals("HD 闪婚总裁宠上天", only.title)
    }

    @Test
    fun pickingEpisodeInSheetMovesThere() {
        Hosts.start()
        val play = open()
        // Opens the episode sheet, whose list holds one cell per episode.
        play.requireViewById<View>(R.id.chooseLayout).performClick()
        var list: RecyclerView? = null
        Hosts.waitFor("sheet") {
            list = play.supportFragmentManager.fragments.filterIsInstance<BottomSheet>().firstOrNull()
                ?.view?.findViewById(R.id.largeRecyclerView)
            (list?.childCount ?: 0) == 6
        }
        // The accent color marks the episode now playing.
        val accent = ContextCompat.getColor(play, R.color.colorAccent)
        val nums = (0 until 6).map { list!!.getChildAt(it).requireViewById<TextView>(R.id.serial_num) }
        assertEquals((1..6).map { "第0${it}集" }, nums.map { it.text.toString() })
        // Colors other than the accent map to null, so only the first episode, the one playing, is
        // highlighted.
        assertEquals(listOf(accent, null, null, null, null, null), nums.map { c -> c.currentTextColor.takeIf { it == accent } })

        // Child 3 is episode 4, which sits at pager page 3.
        list!!.getChildAt(3).performClick()
        Hosts.waitFor("page 3") { pager(play).currentItem == 3 }
        val fourth = player(play, 3)
        assertEquals(episode(4), fourth.url)
        Hosts.waitFor("page 3 playing") { fourth.isPlaying }
    }

    @Test
    fun completedEpisodeMovesToNextAndBackReleasesPlayers() {
        Hosts.start()
        val play = open()
        val first = player(play, 0)
        Hosts.waitFor("playing") { first.isPlaying }
        // Reports playback complete as the player would at the end of the video.
        first.onAutoCompletion()
        Hosts.waitFor("page 1") { pager(play).currentItem == 1 }
        val second = player(play, 1)
        assertEquals(episode(2), second.url)
        Hosts.waitFor("page 1 playing") { second.isPlaying }
        // The previous page's player stops once the next one plays.
        assertFalse(first.isPlaying)

        // Back stops the current player and finishes the screen.
        play.onBackPressed()
        assertFalse(second.isPlaying)
        assertTrue(play.isFinishing)
    }

    @Test
    fun followButtonStoresAndRemovesDrama() {
        Hosts.start()
        // The DAO uses the same database the app writes to, since Hosts.start reset the singleton
        // before this call.
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).collectHistoryDao()
        var play = open()
        // The lambda reads play each time it runs, so after play is reassigned it checks the new
        // screen.
        val icon = { shadowOf(play.requireViewById<ImageView>(R.id.collectBtn).drawable).createdFromResId }
        play.requireViewById<View>(R.id.collectLayout).performClick()
        assertEquals("追剧成功", ShadowToast.getTextOfLatestToast())
        assertEquals(R.mipmap.collect_active, icon())
        assertNotNull(dao.getByVodId(1003))
        // A second press within 1.5 s is ignored.
        play.requireViewById<View>(R.id.collectLayout).performClick()
        assertNotNull(dao.getByVodId(1003))

        // Opened again, the screen shows the drama followed; pressing removes it.
        play = open()
        // A freshly opened screen reads the stored row and shows the followed icon.
        assertEquals(R.mipmap.collect_active, icon())
        play.requireViewById<View>(R.id.collectLayout).performClick()
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        assertEquals(R.mipmap.collect, icon())
        assertNull(dao.getByVodId(1003))
    }
}
