package export;

import android.content.Context;
import android.os.Looper;
import extractor.ExtractorFactory;
import util.Clock;

/** Stand-in for media3-transformer's ExoPlayerAssetLoader: it keeps what it is built with; nothing runs it. */
public final class MediaAssetLoader implements AssetLoader {
    public final Context context;
    public final EditedItem item;
    public final ExtractorFactory mediaSourceFactory;
    public final SourceFactory decoderFactory;
    public final int hdrMode;
    public final Looper looper;
    public final AssetLoaderListener listener;
    public final Clock clock;

    public MediaAssetLoader(Context context, EditedItem item, ExtractorFactory mediaSourceFactory, SourceFactory decoderFactory,
            int hdrMode, Looper looper, AssetLoaderListener listener, Clock clock) {
        this.context = context;
        this.item = item;
        this.mediaSourceFactory = mediaSourceFactory;
        this.decoderFactory = decoderFactory;
        this.hdrMode = hdrMode;
        this.looper = looper;
        this.listener = listener;
        this.clock = clock;
    }
}
