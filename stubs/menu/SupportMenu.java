package menu;

/** Shrunk name for core's SupportMenu. */
public interface SupportMenu extends androidx.core.internal.view.SupportMenu {
}
