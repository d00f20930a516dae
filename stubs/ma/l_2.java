package ma;

/** Shrunk name for kotlin's Function1 (as the media callbacks use it), whose invoke the code calls d. */
public interface l_2 extends callbacks.MediaClickCallback {
    Object d(Object value);

    @Override
    default Object invoke(Object value) { return d(value); }
}
