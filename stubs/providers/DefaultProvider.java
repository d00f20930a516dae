package providers;

/** Stand-in for media3's default audio offload support provider; nothing asks it anything. */
public final class DefaultProvider {
}
