package extractor;

import android.content.Context;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.DefaultExtractorsFactory;
import common.ExtractorSettings;

/** Shrunk name for media3's DefaultMediaSourceFactory over extractors with the given MP4 flags. */
public final class AlbumFilter implements ExtractorFactory {
    public final DefaultMediaSourceFactory factory;

    public AlbumFilter(Context context, ExtractorSettings settings) {
        this.factory = new DefaultMediaSourceFactory(context, new DefaultExtractorsFactory().setMp4ExtractorFlags(settings.flags));
    }
}
