package fullscreen;

/** Stand-in for the ad SDK's full-screen content callback (shown, dismissed, failed to show). */
public abstract class FullScreenContentCallback {
    public void onDismissed() {}

    public void onFailedToShow(errors.ShowError error) {}

    public void onShowed() {}
}
