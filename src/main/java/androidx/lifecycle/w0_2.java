package androidx.lifecycle;

import callbacks.ItemClickCallback;
import kotlin.Unit;

/** The app's merged no-argument lambdas; kind picks the body. */
public final class w0_2 implements ItemClickCallback {
    public final Object host;
    public final int kind;

    public w0_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object onLoadFailed() {
        switch (kind) {
            // 9: the media picker's view-model owner, from its owner producer
            case 9:
                return (ViewModelStoreOwner) ((kotlin.jvm.functions.Function0) host).invoke();
            // 10: that owner's store
            case 10:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) host).getValue()).getViewModelStore();
            // 7: the app-open manager's hook; the application has nothing to add
            default:
                return Unit.INSTANCE;
        }
    }
}
