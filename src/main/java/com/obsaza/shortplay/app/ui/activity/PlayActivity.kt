/*
 * Plays the episodes of one movie that arrives in the launching intent as a serializable
 * OriginalMovie. onCreate loads the poster as a background and starts loadRemoteMovie, which
 * fetches the movie detail on a coroutine and hands the first returned item to bindMovie on the UI
 * thread. bindMovie fades out the cover layer, fills playList through parseEpisodes, wires the
 * collect toggle to the history DAO and then attaches the pager adapter. For any position after
 * the first, both paging and bottom-sheet picks go through showRewardedInterstitialAd.
 */
package com.obsaza.shortplay.app.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.maxkeppeler.sheets.core.IconButton
import com.obsaza.shortplay.R
import com.obsaza.shortplay.app.logic.AppDatabase
import com.obsaza.shortplay.app.logic.model.CollectHistory
import com.obsaza.shortplay.app.logic.model.OriginalMovie
import com.obsaza.shortplay.app.ui.fragment.VideoFragment
import com.obsaza.shortplay.databinding.ActivityPlayBinding
import com.obsaza.shortplay.framework.base.BaseAdActivity
import com.obsaza.shortplay.framework.util.MovieUrlModel
import com.obsaza.shortplay.framework.util.showToast
import com.obsaza.shortplay.framework.widget.BottomSheet
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.smart.adapter.SmartViewPager2Adapter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.logic.network.VideoNetwork

class PlayActivity : BaseAdActivity() {
    private val binding: ActivityPlayBinding by ActivityViewBinding(ActivityPlayBinding::class.java, this)
    private val tag = "PlayActivity"
    private var movieItemUrl: String? = null
    /**
     * Filled only by parseEpisodes, which appends to it. The pager adapter and the episode bottom
     * sheet share this list, and its positions are the pager positions that selectEpisode uses.
     */
    private var playList = mutableListOf<MovieUrlModel>()
    private val historyDao by lazy { AppDatabase.getInstance(this).collectHistoryDao() }

    // PagerAdapter
    private val pagerAdapter by lazy {
        // Created on first access, which is the adapter assignment in bindMovie, so parseEpisodes
        // has already filled playList by then. It is given playList and binding.viewPager2.
        SmartViewPager2Adapter.b_2<MovieUrlModel>(this)
            .n(5)
            .p(3)
            .r(true)
            .b(0, VideoFragment::class.java)
            .e(binding.viewPager2)
            .k(playList)
    }

    override fun onBackPressed() {
        // Releases all GSY video players before the default back handling runs.
        GSYVideoManager.releaseAllVideos()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play)
        // Everything below depends on the movieItem extra. When it is absent, or its vodId is
        // null, no detail is loaded and the choose layout gets no click listener.
        val movieItem = intent.getSerializableExtra("movieItem")
        val stringExtra = intent.getStringExtra("movieItemURL")
        if (stringExtra != null) {
            movieItemUrl = stringExtra
        }
        if (movieItem != null) {
            initAd("rewardedInterstitial")
            val movie = movieItem as OriginalMovie
            if (movie.vodId != null) {
                val movieId = movie.vodId
                Glide.with(this)
                    .load(movie.vodPic)
                    .placeholder(R.drawable.pic_movie_pre_black)
                    .into(binding.ivAnimeDetailActivityBackground)
                if (movieId != null) {
                    loadRemoteMovie(movieId.toInt())
                    // Each listener keeps its own value. Because it starts at 0, the first click's
                    // interval is far above 1500 ms, so that click is never ignored.
                    var lastClickTime = 0L
                    binding.chooseLayout.setOnClickListener {
                        val currentTime = System.currentTimeMillis()
                        val interval = currentTime - lastClickTime
                        lastClickTime = System.currentTimeMillis()
                        // Ignore clicks that follow the previous one within 1.5 seconds
                        if (interval < 1500L) return@setOnClickListener
                        showBottomSheet(movie.vodRemarks)
                    }
                }
            }
        }
    }

    private fun loadRemoteMovie(movieId: Int) {
        // Runs the request on a coroutine. Any exception is caught and only logged, so a failed
        // load leaves the screen unbound.
        GlobalScope.launch {
            try {
                val response = VideoNetwork.fetchMovieDetail(movieId)
                // Only code 1 with a non-empty list reaches bindMovie, and only the first item is
                // used. A code-1 response with an empty list is dropped without a log.
                if (response.code == 1) {
                    val dataList = response.list
                    if (dataList != null && dataList.isNotEmpty()) {
                        val originalMovieItem = dataList[0]
                        // bindMovie touches views, so it is posted back to the UI thread.
                        runOnUiThread {
                            bindMovie(originalMovieItem)
                        }
                    }
                } else {
                    Log.e(tag, "ResponseInfo: request failed")
                }
            } catch (ex: Exception) {
                Log.e(tag, "Network error: ${ex.message ?: " unknown"}")
            }
        }
    }

    private fun bindMovie(movie: OriginalMovie) {
        // Fades the overlay over 2000 ms, then removes it from layout so it no longer covers the
        // pager.
        binding.transparentLayout.animate().alpha(0.0f).setDuration(2000)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.transparentLayout.visibility = View.GONE
                }
            })

        // 解析urls
        parseEpisodes(movie)
        binding.vodName.text = movie.vodName
        binding.serialText.text = movie.vodRemarks + " 永久免费"
        val movieId: Long = movie.vodId!!
        // The collect icon starts in the active state only when a history row already exists for
        // this vodId.
        var existingHistory = historyDao.getByVodId(movieId)
        if (existingHistory != null) {
            binding.collectBtn.setImageResource(R.mipmap.collect_active)
        }
        var lastClickTime = 0L
        binding.collectLayout.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val interval = currentTime - lastClickTime
            lastClickTime = System.currentTimeMillis()
            // Ignore clicks that follow the previous one within 1.5 seconds
            if (interval < 1500L) return@setOnClickListener
            // Queries again on each click rather than reusing the earlier lookup, so the toggle
            // follows what the DAO holds now. An existing row is deleted and the icon reset;
            // otherwise a new CollectHistory wrapping this movie is inserted.
            existingHistory = historyDao.getByVodId(movie.vodId!!)
            if (existingHistory != null) {
                historyDao.delete(existingHistory!!)
                binding.collectBtn.setImageResource(R.mipmap.collect)
                "取消成功".showToast(this@PlayActivity, Toast.LENGTH_SHORT)
            } else {
                val collectHistory = CollectHistory()
                collectHistory.movie = movie
                historyDao.insert(collectHistory)
                binding.collectBtn.setImageResource(R.mipmap.collect_active)
                "追剧成功".showToast(this@PlayActivity, Toast.LENGTH_SHORT)
            }
        }
        binding.viewPager2.adapter = pagerAdapter
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Selecting any page after the first shows the rewarded interstitial and calls the
                // base callback from its completion block. Page 0 skips the ad.
                if (position > 0) {
                    showRewardedInterstitialAd {
                        super.onPageSelected(position)
                    }
                } else {
                    super.onPageSelected(position)
                }
            }
        })
    }

    /**
     * Example: vodPlayUrl "a$$$E1$x.m3u8#E2$y.m3u8" splits on $$$ into "a" and the rest, and only
     * the part containing m3u8 is kept. That part contains #, so it yields E1 and E2 with episode
     * indexes 0 and 1, each split on $ into title and link.
     */
    private fun parseEpisodes(bean: OriginalMovie?) {
        val vodPlayUrl = bean?.vodPlayUrl
        if (vodPlayUrl != null) {
            val urls = vodPlayUrl.split("\$\$\$")
            val urlList = mutableListOf<String>()
            for (s in urls) {
                if (s.contains("m3u8")) {
                    urlList.add(s)
                }
            }
            var line = 0
            for (s in urlList) {
                if (s.contains("#")) {
                    val episodes = s.split("#")
                    var episode = 0
                    // The episode counter advances for every #-segment, including those without
                    // m3u8. The stored index is therefore the segment position and can skip
                    // numbers across playList.
                    for (s1 in episodes) {
                        if (s1.contains("m3u8")) {
                            val sv = s1.split("\$")
                            val epTitle: String
                            val linkUrl: String

                            // A segment that does not split into exactly two pieces is titled HD
                            // and uses its first piece as the link.
                            if (sv.size == 2) {
                                epTitle = sv[0]
                                linkUrl = sv[1]
                            } else {
                                epTitle = "HD"
                                linkUrl = sv[0]
                            }
                            val movieUrlModel = MovieUrlModel(epTitle, linkUrl, episode, bean)
                            playList.add(movieUrlModel)
                        }
                        episode++
                    }
                } else {
                    // A source without # becomes a single entry whose index is its position among
                    // the m3u8 sources. With one piece it is titled HD; otherwise the first two
                    // pieces are the title and the link.
                    val sv = s.split("\$")
                    val movieUrlModel = if (sv.size == 1) MovieUrlModel("HD", sv[0], line, bean) else MovieUrlModel(sv[0], sv[1], line, bean)
                    playList.add(movieUrlModel)
                }
                line++
            }
        }
    }

    private fun showBottomSheet(title: String?) {
        // The sheet shares playList and opens at the pager's current item. A chosen episode is
        // passed to selectEpisode.
        BottomSheet().setupAndShow(
            this,
            R.layout.sheet_bottom,
            playList,
            binding.viewPager2.currentItem
        ) {
            // Falls back to a fixed title when vodRemarks is null.
            title(title ?: "选集")
            this@PlayActivity.setTheme(R.style.BottomSheetSignNightTheme)
            withIconButton(IconButton(R.mipmap.icon_close)) { dismiss() }
            setOnSerialSelected { it?.let { selectEpisode(it) } }
            draggable(false)
            displayHandle(false)
            setCancelable(false)
        }
    }

    /**
     * Indexes at or past playList.size are ignored. Index 0 jumps at once; other indexes move only
     * when the rewarded interstitial callback runs. Passing false to setCurrentItem switches pages
     * without smooth scrolling.
     */
    fun selectEpisode(index: Int) {
        // Ad timing
        if (index < playList.size) {
            if (index > 0) {
                showRewardedInterstitialAd {

                        binding.viewPager2.setCurrentItem(index, false)

                }
            } else {
                binding.viewPager2.setCurrentItem(index, false)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
