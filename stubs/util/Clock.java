package util;

/** Shrunk name for media3's Clock. */
public interface Clock {
}
