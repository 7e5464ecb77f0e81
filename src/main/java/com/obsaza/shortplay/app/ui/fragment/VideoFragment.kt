/*
 * Plays one episode in a GSY video player set up to use the ExoPlayer backend, and hands episode
 * switching and back navigation to the hosting PlayActivity. The episode must be supplied through
 * setOriginalMovie before the view is created, because setupPlayer reads it when onViewCreated
 * runs without saved state. viewCreated and playerCreated make setup run at most once per fragment
 * instance. After that, lifecycle and visibility callbacks drive the same player: onPause and
 * onResume pause and resume it, onVisible starts playback, onInvisible releases it, and onComplete
 * sets a flag that onDestroy checks before releasing.
 */
package com.obsaza.shortplay.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.obsaza.shortplay.R
import com.obsaza.shortplay.app.ui.activity.PlayActivity
import com.obsaza.shortplay.databinding.FragmentVideoBinding
import com.obsaza.shortplay.framework.base.BaseFragment
import com.obsaza.shortplay.framework.base.NewListGSYVideoPlayer
import com.obsaza.shortplay.framework.util.MovieUrlModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import contract.BeanReceiver
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import java.io.File
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoMediaSourceInterceptListener
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import tv.danmaku.ijk.media.exo2.ExoSourceManager

class VideoFragment : BaseFragment(), BeanReceiver<MovieUrlModel> {
    private var viewCreated = false
    private var playerCreated = false


    /**
     * Set only from the onComplete callback. onDestroy releases the player only when this is true.
     */
    private var playbackCompleted = false
    /**
     * lateinit: if setupPlayer reads it before setOriginalMovie has run,
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var episode: MovieUrlModel

    private val binding: FragmentVideoBinding by FragmentViewBinding(FragmentVideoBinding::class.java, this)


    /**
     * Resolved from the binding on first access and cached after that, so every later callback
     * works with that same player view.
     */
    private val player: NewListGSYVideoPlayer by lazy {

        binding.detailPlayer

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video, container, false)
    }


    override fun onDestroy() {
        super.onDestroy()

        // 只有在回调标记后才在销毁时释放播放器
        if (playbackCompleted) {
            player.release()
        }
    }

    override fun onPause() {
        player.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        player.onVideoResume(false)
        super.onResume()
    }

    /**
     * Releases on every loss of visibility. A fragment that becomes visible again therefore
     * restarts through startPlayLogic in onVisible instead of resuming.
     */
    override fun onInvisible() {
        super.onInvisible()
        //释放资源
        player.release()

    }

    override fun onVisible() {
        super.onVisible()
        player.startPlayLogic()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps a second onViewCreated on the same instance from configuring the player again.
        if (viewCreated) {
            return
        }

        viewCreated = true


        // Setup runs only on a fresh creation. When a saved-state bundle is present, setupPlayer
        // is not called from here.
        if (savedInstanceState == null) {
            setupPlayer()
        }


    }

    override fun setOriginalMovie(bean: MovieUrlModel) {
        episode = bean
    }

    private fun setupPlayer() {
        if (playerCreated) {
            return
        }

        playerCreated = true

        // These set process-wide factories, so every GSY player created afterwards also uses the
        // Exo player manager and the Exo cache manager.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)

        ExoSourceManager.setExoMediaSourceInterceptListener(object :
            ExoMediaSourceInterceptListener {

            // Returns null for every request and supplies no custom media source; only the HTTP
            // data source factory below is customised.
            override fun getMediaSource(
                dataSource: String?,
                preview: Boolean,
                cacheEnable: Boolean,
                isLooping: Boolean,
                cacheDir: File?
            ): MediaSource? {
                return null
            }




            override fun getHttpDataSourceFactory(
                userAgent: String?,
                listener: TransferListener?,
                connectTimeoutMills: Int,
                readTimeoutMills: Int,
                mapHeadData: Map<String?, String?>?,
                allowCrossProtocolRedirects: Boolean
            ): DataSource.Factory {
                // Builds a plain HTTP factory from the user agent, listener, timeouts and redirect
                // flag that the player passes in.
                val httpDS = DefaultHttpDataSourceFactory(
                    userAgent,
                    listener,
                    connectTimeoutMills,
                    readTimeoutMills,
                    allowCrossProtocolRedirects
                )


                // header
                mapHeadData?.let {
                    // Any supplied headers become default request properties of this factory. For
                    // that call, the map with nullable keys and values is cast to non-null types.
                    @Suppress("UNCHECKED_CAST")
                    httpDS.setDefaultRequestProperties(it as Map<String, String>)
                }


                return httpDS
            }
        })


        // Both options go onto the shared GSYVideoManager instance, so they also apply to playback
        // outside this fragment.
        val protocolWhitelist = VideoOptionModel(1, "protocol_whitelist", "crypto,file,http,https,tcp,tls,udp")
        val formatWhitelist = VideoOptionModel(1, "allowed_extensions", "ALL")

        GSYVideoManager.instance().setOptionModelList(ArrayList<VideoOptionModel>().apply {
            add(protocolWhitelist)
            add(formatWhitelist)
        })


        /**
         * GSY配置
         */
        val gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        // General behaviour is configured first, and the episode-specific URL, title and callbacks
        // are chained below before build applies everything to the player.
        gsyVideoOptionBuilder
            .setSeekRatio(8f)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setCacheWithPlay(false)
            .setReleaseWhenLossAudio(false)
            .setSeekOnStart(0)


        // The title is the episode name followed by the movie's vodName, separated by a space.
        gsyVideoOptionBuilder
            .setUrl(episode.url)
            .setVideoTitle(
                episode.name + " " + episode.movie?.vodName
            )
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // Advances by sort order: an episode with sort 3 asks PlayActivity to select 4.
                // The host must be a PlayActivity, or the cast throws ClassCastException.
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    if (activity != null) {
                        val activity = activity as PlayActivity
                        activity.selectEpisode(episode.sort + 1)
                    }

                    super.onAutoComplete(url, *objects)

                }

                override fun onPlayError(url: String?, vararg objects: Any?) {
                    super.onPlayError(url, *objects)
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                }

                override fun onComplete(url: String?, vararg objects: Any?) {
                    super.onComplete(url, *objects)
                    playbackCompleted = true
                }
            })
            .build(player)


        player.backButton.setOnClickListener(object : View.OnClickListener {
            // Same 1.5-second debounce as the other tap handlers: each tap resets the timer, even
            // when it is ignored.
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                val timeDiff = currentTime - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (timeDiff < 1500) {
                    //不响应1.5秒内的连续点击
                    return
                }

                // Detaches all player callbacks first, so callbacks such as onAutoComplete stop
                // reaching this fragment while the activity handles back.
                player.setVideoAllCallBack(null)

                // Skipped when the fragment is detached. Otherwise the host, cast to PlayActivity,
                // runs its own back handling.
                if (activity != null) {
                    (activity as PlayActivity).onBackPressed()
                }
            }
        })

    }

}
