/*
 * Exposes two attribute arrays from R.styleable under these names, for custom views reading their
 * XML attributes.
 */
package styleables;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

/** The app's styleables that its custom views read. */
public class IconTextViewStyleable {
    public static final int[] cropVideoView = R.styleable.CropVideoView;
    public static final int[] iconTextView = R.styleable.IconTextView;
}
