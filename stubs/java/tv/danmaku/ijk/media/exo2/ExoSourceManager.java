// Stand-in for GSYVideoPlayer's exo2 module ExoSourceManager: takes the media-source intercept
// listener, which only the ExoPlayer engine calls.
package tv.danmaku.ijk.media.exo2;

public class ExoSourceManager {
    /**
     * Ignores the listener, while GSYVideoPlayer's ExoSourceManager keeps it to build media
     * sources.
     */
    public static void setExoMediaSourceInterceptListener(ExoMediaSourceInterceptListener listener) {
    }
}
