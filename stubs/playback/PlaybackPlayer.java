package playback;

import androidx.media3.exoplayer.ExoPlayer;

/** A name the code gives media3's player (see playback.ExoPlayerImpl). */
public class PlaybackPlayer extends player.EditorPlayer {
    public PlaybackPlayer(ExoPlayer base) { super(base); }
}
