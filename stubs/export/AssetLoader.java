package export;

/** Stand-in for media3-transformer's AssetLoader (there is no transformer here). */
public interface AssetLoader {
}
