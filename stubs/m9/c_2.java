package m9;

/** Shrunk name for a dependency-injection Provider: get() gives the value. */
public interface c_2 {
    Object get();
}
