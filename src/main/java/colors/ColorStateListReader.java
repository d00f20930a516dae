package colors;

/** The ads and premium helper under the name the home screen uses (see nativeads.ColorStateListReader). */
public final class ColorStateListReader extends nativeads.ColorStateListReader {
}
