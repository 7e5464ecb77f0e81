// Stand-in for GSYVideoPlayer's exo2 module ExoPlayerCacheManager: a marker class registered by class.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
