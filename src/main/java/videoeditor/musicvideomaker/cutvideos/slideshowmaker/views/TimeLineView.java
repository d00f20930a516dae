/*
 * Adds a Uri setter to the inherited frame strip. It stores the video in the superclass's videoUri
 * field and requests a new layout pass, so the strip is measured and laid out again for it.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.TimeLineViewKotlin;

/** The trim panel's frame strip: the same strip, given its video as a Uri. */
public final class TimeLineView extends TimeLineViewKotlin {
    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setVideo(Uri uri) {
        videoUri = uri;
        requestLayout();
    }
}
