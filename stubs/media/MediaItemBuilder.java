package media;

import androidx.media3.common.MediaItem;

/** Shrunk name for media3's MediaItem.Builder (uri and mime type). */
public class MediaItemBuilder {
    public final MediaItem.Builder builder = new MediaItem.Builder();
    public String mimeType;

    public final MediaItemBuilder setUri(String uri) { builder.setUri(uri); return this; }

    public final String getMimeType() { return mimeType; }

    public final void setMimeType(String mimeType) { this.mimeType = mimeType; }

    public final MediaItem build() { return builder.setMimeType(mimeType).build(); }
}
