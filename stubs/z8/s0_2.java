package z8;

/** Shrunk name for the crash reporter's static session data. */
public interface s0_2 {
}
