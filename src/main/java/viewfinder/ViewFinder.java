/*
 * Searches each direct child of the root in turn and returns the first match. The root's own id is
 * never checked, and a root that is not a ViewGroup yields null. find, findView and findChildView
 * only forward to this search.
 */
package viewfinder;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view by id among the children of a view binding's root, under each name the screens call it. */
public class ViewFinder {
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            // findViewById checks the child and then its descendants, so with duplicate ids the
            // match from the earliest child wins.
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        // Null when no child's subtree holds the id.
        return null;
    }

    public static View find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
