package actionmode;

/** Shrunk name for appcompat's ActionMode. */
public abstract class SupportActionMode extends androidx.appcompat.view.ActionMode {
}
