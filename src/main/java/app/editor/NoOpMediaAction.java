/*
 * A MediaClickCallback that ignores clicks: invoke only casts its argument to MediaItem and
 * returns Unit.INSTANCE.
 */
package app.editor;

import kotlin.Unit;
import media.MediaItem;
import callbacks.MediaClickCallback;
import kotlin.jvm.internal.Lambda;

public final class NoOpMediaAction extends Lambda<Object> implements MediaClickCallback {

    /**
     * Shared instance. invoke ignores its MediaItem and returns Unit.INSTANCE.
     */
    public static final NoOpMediaAction instance = new NoOpMediaAction(1);

    /**
     * The value is passed to Lambda as the arity; the shared instance uses 1 to match invoke's
     * single argument.
     */
    public NoOpMediaAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(final Object p0) {
        MediaItem mediaItem = (MediaItem) p0;
        return Unit.INSTANCE;
    }
}
