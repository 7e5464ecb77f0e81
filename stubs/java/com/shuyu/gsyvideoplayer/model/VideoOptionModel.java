// Stand-in for GSYVideoPlayer's VideoOptionModel: one player option (category, name, value), which
// only a player engine reads.
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
    /**
     * Ignores all three values, while GSYVideoPlayer's model keeps them for the engine to apply.
     */
    public VideoOptionModel(int category, String name, String valueString) {
    }
}
