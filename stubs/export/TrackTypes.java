package export;

import androidx.media3.common.MimeTypes;

/** Shrunk name for media3's MimeTypes.getTrackType. */
public final class TrackTypes {
    public static int getTrackType(String mimeType) { return MimeTypes.getTrackType(mimeType); }
}
