package adcore;

/**
 * The ad network stand-in's inventory. There is no ad network here, so a load never fills: it
 * reports "no fill" at once. Only a test's own call may set fills, and then loads deliver a plain
 * placeholder ad.
 */
public final class AdInventory {
    public static boolean fills;

    public static void request(Object loadCallback, Object placeholderAd) {
        if (fills) {
            ((loading.LoadCallbackBase) loadCallback).onLoaded(placeholderAd);
        } else {
            ((loading.LoadCallbackBase) loadCallback).onFailedToLoad(new ResourceUtils(3, "No fill."));
        }
    }
}
