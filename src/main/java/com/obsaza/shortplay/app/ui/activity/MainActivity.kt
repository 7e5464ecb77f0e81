/*
 * Hosts the app's main screen. onCreate places the top bar fragment, runs ActivityInitializer,
 * builds a ViewPager2 of HomeFragment pages from tabCategories, links it to a TabLayout, wires the
 * bottom navigation and starts a background version check. That check fetches an AppVersion in a
 * coroutine and, once the activity is started, shows either a discontinued-app sheet or an upgrade
 * sheet. A counter string read from shared preferences in onCreate is checked again on each
 * restart; it can drive AdSwitchHelper callbacks that step it down or up and save it under the
 * same key.
 */
package com.obsaza.shortplay.app.ui.activity

import adswitch.AdSwitchHelper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.maxkeppeler.sheets.info.InfoSheet
import com.obsaza.shortplay.R
import com.obsaza.shortplay.app.adapter.FragmentViewPagerAdapter
import com.obsaza.shortplay.app.logic.model.AppVersion
import com.obsaza.shortplay.app.ui.fragment.HomeFragment
import com.obsaza.shortplay.app.ui.fragment.TopbarFragment
import com.obsaza.shortplay.databinding.ActivityMainBinding
import com.obsaza.shortplay.framework.base.BaseActivity
import com.obsaza.shortplay.framework.util.AppUtils
import com.obsaza.shortplay.framework.util.PrefKeys
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.logic.network.VideoNetwork
import startup.ActivityInitializer

class MainActivity : BaseActivity() {

    val tag = "MainActivity"

    /** ViewBinding 委托 */
    val binding by ActivityViewBinding(ActivityMainBinding::class.java, this)

    /** TabLayout 与 Fragment 绑定 */
    private var selectedNavId = R.id.bottom_nav_home
    /**
     * Filled in step with fragments, so index i of each list belongs to tab position i;
     * bindTabText relies on this.
     */
    private val tabTitles = mutableListOf<String>()
    private val fragments = ArrayList<Fragment>()
    /**
     * Each entry becomes one pager page and one tab; with the single entry there is exactly one
     * page.
     */
    private val tabCategories = mapOf(
        "common" to "海量短剧"
    )
    private var adSwitchCount: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setupTopbar()
        ActivityInitializer.init(this)
        setupViewPager()
        initEvent()
        checkVersion()

        // The empty-string default means updateAdSwitchCount does nothing until some value has
        // been stored under this key.
        val sp = getSharedPreferences(PrefKeys.topVideoKey, MODE_PRIVATE);
        adSwitchCount = sp?.getString(PrefKeys.adSwitchCountKey, "")
    }

    /**
     * onRestart fires only when returning from the stopped state, so the counter check never runs
     * on first launch.
     */
    override fun onRestart() {
        super.onRestart()
        updateAdSwitchCount()
    }

    override fun onResume() {
        super.onResume()
        // Selecting collect starts another activity but leaves collect highlighted; on return the
        // highlight is set back to the last page-bound item.
        if (binding.bottomNav.selectedItemId == R.id.bottom_nav_collect) {
            binding.bottomNav.selectedItemId = selectedNavId
        }
    }

    private fun setupTopbar() {
        val tag_title = resources.getString(R.string.nav_home)
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_search_layout, TopbarFragment.newInstance(tag_title))
            .commit()
    }

    private fun initEvent() {
        binding.bottomNav.setOnItemSelectedListener { onNavItemSelected(it) }

        // These overrides only call super, so page changes never update selectedNavId or the
        // bottom nav.
        binding.contentPage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

    /**
     * 底部导航点击：追剧打开收藏页，首页切换到第一页
     */
    private fun onNavItemSelected(item: MenuItem): Boolean {
        // Returning true lets the bottom nav mark the item as selected; unknown ids return false
        // and leave the selection unchanged.
        return when (item.itemId) {
            R.id.bottom_nav_collect -> {
                val intent = Intent(this@MainActivity, CollectHistoryActivity::class.java)
                intent.putExtra("title", "追剧")
                startActivity(intent)
                true
            }

            R.id.bottom_nav_home -> {
                // Only the home branch records selectedNavId; the collect branch must not, or
                // onResume would have nothing to restore.
                selectedNavId = item.itemId
                binding.contentPage.setCurrentItem(0, false)
                true
            }

            else -> false
        }
    }

    private fun setupViewPager() {
        for ((category, title) in tabCategories) {
            fragments.add(HomeFragment.newInstance(category))
            tabTitles.add(title)
        }
        // The adapter gets this separate registry, already set to RESUMED, rather than the
        // activity's own lifecycle.
        val lifecycle = LifecycleRegistry(this)
        lifecycle.currentState = Lifecycle.State.RESUMED
        val adapter = FragmentViewPagerAdapter(
            supportFragmentManager,
            fragments,
            lifecycle
        )
        binding.contentPage.adapter = adapter
        // Keeps up to two pages on each side alive; with one category only the single page exists.
        binding.contentPage.offscreenPageLimit = 2


        val tabLayout: TabLayout = binding.mainTabLayout
        val helper = s1.a_2()
        helper.b(tabLayout)
        helper.j(false)
            .n(true)
            .l(16.0F)
            .p(20.0F)
            .a()

        // The mediator asks bindTabText for each adapter position, so it is attached only after
        // the adapter is set.
        TabLayoutMediator(binding.mainTabLayout, binding.contentPage) { tab, position ->
            bindTabText(tab, position)
        }.attach()


        // A null tint list keeps the menu icons' own colors instead of tinting them.
        binding.bottomNav.itemIconTintList = null
    }

    private fun bindTabText(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    private fun openMarket(packageName: String, marketPackage: String = "com.android.vending") {
        try {
            if (TextUtils.isEmpty(packageName)) return
            val url = "market://details?id=$packageName"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (!TextUtils.isEmpty(marketPackage)) {
                intent.setPackage(marketPackage)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            runOnUiThread {
                launchIntent(intent)
            }
        } catch (ex: Exception) {
        }
    }

    private fun launchIntent(intent: Intent) {
        startActivity(intent)
    }

    private fun updateAdSwitchCount() {
        // Only a stored value in this list shows the helper. For example, "50" shows it, but after
        // one countdown the stored "49" no longer matches on the next restart.
        val list = listOf("10", "50", "100", "200", "300", "400", "600")
        if (!adSwitchCount.isNullOrEmpty() && list.contains(adSwitchCount)) {
            AdSwitchHelper.show(this, object : AdSwitchHelper.Callback {
                override fun onCountDown() {
                    // The !! relies on the non-empty check above; each accepted value parses as an
                    // Int, and the new value is written back with apply.
                    val current = adSwitchCount!!.toInt()
                    adSwitchCount = (current - 1).toString()
                    val sharedPref =
                        getSharedPreferences(PrefKeys.topVideoKey, MODE_PRIVATE)
                    with(sharedPref.edit()) {
                        putString(PrefKeys.adSwitchCountKey, adSwitchCount.toString())
                        apply()
                    }
                }

                override fun onCountUp() {
                    val current = adSwitchCount!!.toInt()
                    adSwitchCount = (current + 1).toString()
                    val sharedPref =
                        getSharedPreferences(PrefKeys.topVideoKey, MODE_PRIVATE)
                    with(sharedPref.edit()) {
                        putString(PrefKeys.adSwitchCountKey, adSwitchCount.toString())
                        apply()
                    }
                }
            })
        }
    }

    private fun checkVersion() {
        // Any network or parsing exception is dropped, so a failed check shows nothing.
        GlobalScope.launch {
            try {
                val baseResponse = VideoNetwork.fetchAppVersion("shortplay")
                val appVersion = baseResponse?.result
                if (appVersion != null) {
                    // 版本号 1000 表示当前应用已停止维护
                    if (appVersion.versionCode == 1000) {
                        // launchWhenStarted holds the sheet until the activity is at least
                        // STARTED, so it is not shown while the activity is in the background.
                        lifecycleScope.launchWhenStarted {
                            showNewVersionSheet(appVersion)
                        }
                    } else if (appVersion.versionCode > AppUtils.getApkVersionCode(this@MainActivity).toInt()) {
                        lifecycleScope.launchWhenStarted {
                            showUpgradeSheet(appVersion)
                        }
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * The sheet cannot be dismissed by tapping outside or pressing back. Cancel finishes the
     * activity only when isForce() returns 1, and OK opens the store page for appVersion.newName.
     */
    private fun showNewVersionSheet(appVersion: AppVersion) {
        InfoSheet().show(this@MainActivity) {
            this@MainActivity.setTheme(R.style.BottomSheetSignNightTheme)
            title("更新版本")
            content("很抱歉通知您，当前APP已经停止维护，如果您需要继续使用，请您下载新版本APP")
            onNegative(R.string.cancel) {
                if (appVersion.isForce() == 1) {
                    finish()
                }

            }
            onPositive(R.string.ok) {
                openMarket(appVersion.newName);
            }
            cancelableOutside(false)
            isCancelable = false
        }
    }

    /**
     * Works like showNewVersionSheet, except that OK opens the store page for a fixed package name
     * instead of one taken from appVersion.
     */
    private fun showUpgradeSheet(appVersion: AppVersion) {
        InfoSheet().show(this@MainActivity) {
            this@MainActivity.setTheme(R.style.BottomSheetSignNightTheme)
            title("升级")
            content("当前版本较低，需要升级")
            onNegative(R.string.cancel) {
                if (appVersion.isForce() == 1) {
                    finish()
                }
            }
            onPositive(R.string.ok) {
                openMarket("com.example.videoapp");
            }
            cancelableOutside(false)
            isCancelable = false
        }
    }
}
