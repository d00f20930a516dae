package export;

/** Stand-in for media3-transformer's EditedMediaItem: extractorFlag is its flatten-for-slow-motion flag. */
public final class EditedItem {
    public boolean extractorFlag;
}
