// Stand-in for GSYVideoPlayer's PlayerFactory: takes the play-manager class, which only a player
// engine uses.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    /**
     * Ignores the class, while GSYVideoPlayer stores it and builds the play manager from it.
     */
    public static void setPlayManager(Class<?> playManager) {
    }
}
