package player;

import androidx.media3.exoplayer.ExoPlayer;

/** A name the code gives media3's player (see playback.ExoPlayerImpl). */
public class EditorPlayer extends media.PlayerBase {
    public EditorPlayer(ExoPlayer base) { super(base); }
}
