/*
 * Its only method, g, forwards the root and id unchanged to ViewFinder.findChildViewById.
 */
package z8;

import android.view.View;

/** The view-binding lookup under the shrunk name some adapters use (see viewfinder.ViewFinder). */
public final class a1_2 {
    public static View g(View rootView, int id) {
        return viewfinder.ViewFinder.findChildViewById(rootView, id);
    }
}
