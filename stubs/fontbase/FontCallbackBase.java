package fontbase;

/** Shrunk name of Material's TextAppearanceFontCallback. */
public abstract class FontCallbackBase extends com.google.android.material.resources.TextAppearanceFontCallback {
}
