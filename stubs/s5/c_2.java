package s5;

/** Shrunk name for the transport runtime's clock: a() gives milliseconds. */
public interface c_2 {
    long a();
}
