package m8;

/** The ads and premium helper under its shrunk name (see nativeads.ColorStateListReader). */
public final class a_2 extends nativeads.ColorStateListReader {
}
