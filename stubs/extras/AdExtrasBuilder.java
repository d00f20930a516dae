package extras;

/** Shrunk name of the font-applying lambda of Material's CancelableFontCallback; target is what it applies to. */
public class AdExtrasBuilder {
    public Object target;
}
