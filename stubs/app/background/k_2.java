package app.background;

/** Shrunk name for the transport runtime's work scheduler. */
public interface k_2 {
}
