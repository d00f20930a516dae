/*
 * Holds one inflated layout's root and up to seven of its views as plain Objects, so every reader
 * must cast G to M to the types its layout gives them. variant names the layout and is stored
 * without any check.
 */
package android.support.v4.media;

import android.view.View;

/**
 * The app's merged view binding for three layouts (the home screen, its first page and a media
 * grid row): the views after the root are held, in order, in G to M.
 */
public final class n_2 {
    public final View root;
    public final Object G;
    public final Object H;
    public final Object I;
    public final Object J;
    public final Object K;
    public final Object L;
    public final Object M;
    public final int variant;

    public n_2(View root, Object g, Object h, Object i, Object j, Object k, Object l, Object m, int variant) {
        this.root = root;
        this.G = g;
        this.H = h;
        this.I = i;
        this.J = j;
        this.K = k;
        this.L = l;
        this.M = m;
        this.variant = variant;
    }
}
