/*
 * Checks the simpler screens one at a time: the about page reached from the home top bar, the
 * error screen, the web page's choice of address, and the bottom detail sheet for one drama. setUp
 * starts the StubServer through Hosts for every test. The detail test reads the server's detail
 * answer directly and parses it with Gson into the same model the app uses. textViews and intentOf
 * are local helpers for collecting texts and building intents with string extras.
 */
package com.obsaza.shortplay

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obsaza.shortplay.app.logic.model.OriginalBaseResponse
import com.obsaza.shortplay.app.logic.model.OriginalMovie
import com.obsaza.shortplay.app.ui.activity.AboutActivity
import com.obsaza.shortplay.app.ui.activity.ErrorActivity
import com.obsaza.shortplay.app.ui.activity.MainActivity
import com.obsaza.shortplay.app.ui.activity.WebViewActivity
import com.obsaza.shortplay.framework.widget.BottomSheet
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Hosts.start()
    }

    /**
     * Collects every TextView under v, depth-first.
     */
    private fun textViews(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun intentOf(cls: Class<*>, vararg extras: Pair<String, String>) =
        Intent(RuntimeEnvironment.getApplication(), cls).apply { extras.forEach { putExtra(it.first, it.second) } }

    @Test
    fun aboutFromTopBarShowsPageLinksAndBackCloses() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the home screen finish its startup before the click.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.top_btn_about)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, intent.component!!.className)

        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        // The title bar is found inside the included toolbar layout.
        val bar = about.findViewById<View>(R.id.toolbar_layout)!!.findViewById<View>(R.id.layout_title_bar)!!
        assertEquals("关于", bar.findViewById<TextView>(R.id.title)!!.text.toString())
        // Keyed by the shown text; if two views show the same text, the later one wins.
        val items = textViews(about.findViewById<View>(R.id.relativeLayout)!!).associateBy { it.text.toString() }
        assertTrue(items.keys.containsAll(listOf("海量短剧，永久免费", "APP信息", "版本: 1.0.0", "与我联系")))
        for ((title, url) in listOf("免责申明" to "https://app.example/disclaimer", "隐私政策" to "https://app.example/privacy-policy")) {
            (items.getValue(title).parent as View).performClick()
            val view = shadowOf(about).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(url, view.dataString)
        }
        (items.getValue(about.getString(mehdi.sakout.aboutpage.R.string.about_contact_us)).parent as View).performClick()
        assertEquals(listOf("contact@mail.example"),
            shadowOf(about).nextStartedActivity.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        bar.findViewById<View>(R.id.img_back)!!.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun errorScreenShowsMessageSwallowsBackAndToastsOnce() {
        val error = Robolectric.buildActivity(ErrorActivity::class.java, intentOf(ErrorActivity::class.java, "errorMsg" to "服务维护中")).setup().get()
        assertEquals("服务维护中", error.findViewById<TextView>(R.id.errorMsg)!!.text.toString())
        // Back is swallowed, so the error screen stays open.
        error.onBackPressed()
        assertFalse(error.isFinishing)

        val button = error.findViewById<View>(R.id.errImgBt)!!
        // Two quick presses produce a single toast.
        button.performClick()
        button.performClick()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("正在尝试连接服务", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun errorScreenWithoutMessageKeepsLayoutText() {
        val error = Robolectric.buildActivity(ErrorActivity::class.java, intentOf(ErrorActivity::class.java)).setup().get()
        // With no errorMsg extra, the text from the layout's string resource stays.
        assertEquals(error.getString(R.string.error_msg), error.findViewById<TextView>(R.id.errorMsg)!!.text.toString())
    }

    private fun loadedUrl(vararg extras: Pair<String, String>): String? {
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intentOf(WebViewActivity::class.java, *extras)).setup().get()
        // The shadow records the last address handed to loadUrl.
        return shadowOf(web.findViewById<WebView>(R.id.play_web_view)!!).lastLoadedUrl
    }

    @Test
    fun webPageLoadsUrlExtra() {
        assertEquals("https://app.example/privacy-policy", loadedUrl("url" to "https://app.example/privacy-policy", "item_name" to "霸道总裁爱上我"))
    }

    @Test
    fun webPageSearchesItemNameWhenUrlEmptyOrMissing() {
        val search = "https://www.google.com/search?q=%E9%9C%B8%E9%81%93%E6%80%BB%E8%A3%81+%E7%88%B1%E4%B8%8A%E6%88%91"
        // An empty url extra falls back to a search for item_name, exactly as a missing url extra
        // does.
        assertEquals(search, loadedUrl("url" to "", "item_name" to "霸道总裁 爱上我"))
        assertEquals(search, loadedUrl("item_name" to "霸道总裁 爱上我"))
    }

    @Test
    fun detailSheetShowsDramaInfo() {
        // Fetches the detail answer for 1001 over HTTP, as the app would.
        val json = URL(server.apiUrl() + "?ac=detail&ids=1001").readText()
        val type = object : TypeToken<OriginalBaseResponse<List<OriginalMovie>>>() {}.type
        // single() fails unless the list holds exactly one drama.
        val movie = Gson().fromJson<OriginalBaseResponse<List<OriginalMovie>>>(json, type).list!!.single()
        // AboutActivity only serves as a host for the sheet.
        val host = Robolectric.buildActivity(AboutActivity::class.java, intentOf(AboutActivity::class.java, "title" to "关于")).setup().get()

        val sheet = BottomSheet().setupAndShow(host, R.layout.bottom_detail_info) { setMovie(movie) }
        // Idling lets the fragment transaction run, so the sheet's view exists.
        shadowOf(Looper.getMainLooper()).idle()
        val view = sheet.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id)!!.text.toString()
        // The plot is shown as stored, including the & character.
        assertEquals("豪门恩怨爱恨交织，&真相终将大白。", text(R.id.movie_plot_content))
        assertEquals("李明", text(R.id.detailDerictor))
        assertEquals("王芳,刘洋", text(R.id.detailActors))
        assertEquals("短剧", text(R.id.detailType))
        assertEquals("大陆", text(R.id.detailArea))
        assertEquals("2023-01-01", text(R.id.detailTime))
    }
}
