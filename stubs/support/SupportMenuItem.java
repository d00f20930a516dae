package support;

/** Shrunk name for core's SupportMenuItem. */
public interface SupportMenuItem extends androidx.core.internal.view.SupportMenuItem {
}
