package z8;

/** The view-binding lookup under the name some screens use (see viewfinder.ViewFinder). */
public final class ViewBindings extends viewfinder.ViewFinder {
}
