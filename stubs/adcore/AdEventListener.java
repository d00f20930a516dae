package adcore;

/** Stand-in for the ad SDK's banner listener. */
public abstract class AdEventListener {
    public void onClosed() {}

    public void onFailedToLoad(ResourceUtils error) {}

    public void onLoaded() {}
}
