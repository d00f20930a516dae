package res;

/** The styleables under the name IconTextView imports (see styleables.IconTextViewStyleable). */
public final class IconTextViewStyleable extends styleables.IconTextViewStyleable {
}
