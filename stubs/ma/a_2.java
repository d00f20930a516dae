package ma;

/** Shrunk name for kotlin's Function0, whose invoke() the code calls b() (and the ad callbacks onLoadFailed()). */
public interface a_2 extends callbacks.ItemClickCallback {
    Object b();

    @Override
    default Object onLoadFailed() { return b(); }

    @Override
    default Object invoke() { return b(); }
}
