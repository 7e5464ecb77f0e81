// Stand-in for GSYVideoPlayer's exo2 module ExoSourceManager: keeps the media-source intercept listener.
package tv.danmaku.ijk.media.exo2;

public class ExoSourceManager {
    private static ExoMediaSourceInterceptListener exoMediaSourceInterceptListener;

    public static void setExoMediaSourceInterceptListener(ExoMediaSourceInterceptListener listener) {
        exoMediaSourceInterceptListener = listener;
    }

    public static ExoMediaSourceInterceptListener getExoMediaSourceInterceptListener() {
        return exoMediaSourceInterceptListener;
    }
}
