// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: no renderer, keeps url, title and play state.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private String url;
    private String title;
    private VideoAllCallBack videoAllCallBack;
    private boolean playing;
    private boolean paused;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            inflate(context, layoutId, this);
        }
        GSYVideoManager.register(this);
    }

    /** The layout inflated into the player; subclasses return their own. */
    public int getLayoutId() {
        // Returns 0, so nothing is inflated and the back and title lookups give null unless a
        // subclass overrides this; GSYVideoPlayer's player returns its standard layout.
        return 0;
    }

    private View findNamed(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    public ImageView getBackButton() {
        return (ImageView) findNamed("back");
    }

    public TextView getTitleTextView() {
        return (TextView) findNamed("title");
    }

    public void setUp(String url, String title) {
        this.url = url;
        this.title = title;
        TextView titleView = getTitleTextView();
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void startPlayLogic() {
        playing = true;
        paused = false;
        if (videoAllCallBack != null) {
            // Both events fire at once on the calling thread, while in GSYVideoPlayer onPrepared
            // comes later, once the engine has prepared the media.
            videoAllCallBack.onStartPrepared(url, title, this);
            videoAllCallBack.onPrepared(url, title, this);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void onVideoPause() {
        if (playing) {
            playing = false;
            paused = true;
        }
    }

    /**
     * The seek flag is ignored here, while GSYVideoPlayer uses it to seek back to the position
     * saved at pause.
     */
    public void onVideoResume(boolean seek) {
        if (paused) {
            paused = false;
            playing = true;
        }
    }

    public void release() {
        playing = false;
        paused = false;
    }

    /** The stream has ended: playback stops and the callback hears onComplete, then onAutoComplete. */
    public void onAutoCompletion() {
        playing = false;
        paused = false;
        if (videoAllCallBack != null) {
            videoAllCallBack.onComplete(url, title, this);
            videoAllCallBack.onAutoComplete(url, title, this);
        }
    }
}
