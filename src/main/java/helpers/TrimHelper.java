package helpers;

/** The trim panel's helper; the panel only creates it. */
public final class TrimHelper {
}
