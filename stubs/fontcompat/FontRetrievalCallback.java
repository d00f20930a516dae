package fontcompat;

import androidx.core.content.res.ResourcesCompat;

/** Shrunk name of ResourcesCompat.FontCallback. */
public abstract class FontRetrievalCallback extends ResourcesCompat.FontCallback {
    public final void deliverFailure(int reason) {
        callbackFailAsync(reason, null);
    }
}
