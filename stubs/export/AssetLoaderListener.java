package export;

/** Stand-in for media3-transformer's AssetLoader.Listener. */
public interface AssetLoaderListener {
}
