package d1;

/** Shrunk name for media3's AudioProcessor.UnhandledAudioFormatException. */
public final class c_2 extends Exception {
    public c_2(b_2 format) { super("Unhandled input format: " + format.format); }
}
