/*
 * A SeekBar with no behaviour of its own beyond the platform widget's; the two-argument
 * constructor lets layouts inflate it.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The crop and canvas panels' playback position bar. */
public final class VideoSliceSeekBarH extends SeekBar {
    public VideoSliceSeekBarH(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
