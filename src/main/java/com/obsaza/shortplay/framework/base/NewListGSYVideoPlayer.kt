/*
 * Subclasses the library's StandardGSYVideoPlayer and changes only getLayoutId; all playback
 * behaviour is inherited.
 */
package com.obsaza.shortplay.framework.base

import android.content.Context
import android.util.AttributeSet
import com.obsaza.shortplay.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The player of one episode page, drawn with the app's portrait layout.
 */
class NewListGSYVideoPlayer : StandardGSYVideoPlayer {

    /**
     * Both constructors forward to super unchanged, so players built in code and from XML behave
     * alike.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int = R.layout.video_layout_portrait
}
