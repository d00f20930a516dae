package config;

/** Stand-in for media3-transformer's composition settings: option is the HDR mode. */
public final class LoaderOptions {
    public int option;
}
