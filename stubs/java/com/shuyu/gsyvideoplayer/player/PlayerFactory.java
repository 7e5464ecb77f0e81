// Stand-in for GSYVideoPlayer's PlayerFactory: keeps the registered play-manager class.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> playManager) {
        PlayerFactory.playManager = playManager;
    }

    public static Class<?> getPlayManager() {
        return playManager;
    }
}
