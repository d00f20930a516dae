package app.editor;

import kotlin.Unit;
import media.MediaItem;
import ma.l_2;
import app.util.collections.i_2;

public final class NoOpMediaAction extends i_2 implements l_2 {

    /**
     * Shared instance. D ignores its MediaItem and returns Unit.INSTANCE.
     */
    public static final NoOpMediaAction instance = new NoOpMediaAction(1);

    public NoOpMediaAction(int i) {
        super(i);
    }

    @Override
    public final Object d(final Object p0) {
        // A non-MediaItem argument fails this cast.
        MediaItem mediaItem = (MediaItem) p0;
        return Unit.INSTANCE;
    }
}
