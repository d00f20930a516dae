package export;

import android.os.Looper;
import config.LoaderOptions;

/** Stand-in for media3-transformer's AssetLoader.Factory. */
public interface AssetLoaderFactory {
    AssetLoader createAssetLoader(EditedItem item, Looper looper, AssetLoaderListener listener, LoaderOptions options);
}
