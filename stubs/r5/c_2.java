package r5;

/** Shrunk name for the transport runtime's guard that runs a critical section. */
public interface c_2 {
    Object e(b_2 section);
}
