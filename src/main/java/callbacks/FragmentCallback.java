/*
 * Acts as a Kotlin one-argument function that always returns Unit. Every kind runs the same body,
 * which casts host to AllFilesFragment and arg to ArrayList, so other types throw.
 */
package callbacks;

import java.util.ArrayList;

import app.background.BackgroundTask;
import app.core.MainThread;
import app.editor.AllFilesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's merged one-argument lambdas; kind picks the body. */
public final class FragmentCallback implements Function1 {
    public final Object host;
    public final int kind;

    public FragmentCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            // 7: the all-files page's loaded list: kept for taps and shown on the main thread
            default:
                ((AllFilesFragment) host).items = (ArrayList) arg;
                // items is set before the post, so the kind 4 task already finds it when it runs.
                MainThread.postToMain(new BackgroundTask(host, 4, arg));
                return Unit.INSTANCE;
        }
    }
}
