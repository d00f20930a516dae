package z8;

/** The view-binding lookup under the name some screens use (see viewfinder.ViewFinder). */
public final class ViewBinder extends viewfinder.ViewFinder {
}
