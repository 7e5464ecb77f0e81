// Stand-in for GSYVideoPlayer's exo2 module Exo2PlayerManager: a marker class registered by class.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
