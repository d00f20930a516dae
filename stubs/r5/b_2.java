package r5;

/** Shrunk name for the transport runtime's critical section: l() runs it. */
public interface b_2 {
    Object l();
}
