package loading;

/** Stand-in for the ad SDK's load callback. */
public abstract class LoadCallbackBase {
    public abstract void onLoaded(Object ad);

    public abstract void onFailedToLoad(adcore.ResourceUtils error);
}
