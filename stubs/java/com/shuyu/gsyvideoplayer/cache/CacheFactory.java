// Stand-in for GSYVideoPlayer's CacheFactory: takes the cache-manager class, which only a player
// engine uses.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    /**
     * Ignores the class, while GSYVideoPlayer stores it as the cache manager to use.
     */
    public static void setCacheManager(Class<?> cacheManager) {
    }
}
