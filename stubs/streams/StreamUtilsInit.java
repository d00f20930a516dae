package streams;

/** Shrunk name for Guava ByteStreams' static set-up; nothing to set up here. */
public final class StreamUtilsInit {
}
