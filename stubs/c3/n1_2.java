package c3;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for media3-transformer's Transformer.Builder: e holds the listeners, a() builds. */
public final class n1_2 {
    public final Context context;
    public final Listeners e = new Listeners();

    public n1_2(Context context) { this.context = context; }

    /**
     * Unlike media3's build, this passes only the listener list and leaves the kept context
     * unused.
     */
    public final p1_2 a() { return new p1_2(e.listeners); }

    public static final class Listeners {
        public final List<o1_2> listeners = new ArrayList<>();

        public final void a(o1_2 listener) { listeners.add(listener); }
    }
}
