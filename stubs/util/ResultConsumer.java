package util;

/** Shrunk name for media3's Consumer. */
public interface ResultConsumer {
    void accept(Object value);
}
