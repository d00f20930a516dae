package q5;

/** Shrunk name for the transport runtime's event store. */
public interface d_2 {
}
