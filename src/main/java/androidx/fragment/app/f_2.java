/*
 * Stores its six arguments as given, with no null or kind check. A reader must cast G to J to the
 * view types of the layout that x names before using them.
 */
package androidx.fragment.app;

import android.view.View;

/**
 * The app's merged view binding of the storage-permission sheet (kind 12) and a picked-media row
 * (kind 13): the views after the root are held, in order, in G to J; x is the kind, y the root.
 */
public final class f_2 {
    public final View y;
    public final Object G;
    public final Object H;
    public final Object I;
    public final Object J;
    public final int x;

    public f_2(View root, Object g, Object h, Object i, Object j, int kind) {
        this.y = root;
        this.G = g;
        this.H = h;
        this.I = i;
        this.J = j;
        this.x = kind;
    }
}
