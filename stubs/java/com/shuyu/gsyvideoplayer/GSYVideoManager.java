// Stand-in for GSYVideoPlayer's GSYVideoManager: releases live players.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private static final Set<StandardGSYVideoPlayer> PLAYERS =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Player options; there is no player engine here to apply them to. */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
    }

    /** Called by each player as it is created; held weakly, so dead players drop out. */
    public static void register(StandardGSYVideoPlayer player) {
        PLAYERS.add(player);
    }

    public static void releaseAllVideos() {
        List<StandardGSYVideoPlayer> alive;
        synchronized (PLAYERS) {
            alive = new ArrayList<>(PLAYERS);
        }
        for (StandardGSYVideoPlayer player : alive) {
            player.release();
        }
    }
}
