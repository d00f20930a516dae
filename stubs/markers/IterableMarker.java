package markers;

/** Shrunk name for kotlin's KMappedMarker. */
public interface IterableMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
