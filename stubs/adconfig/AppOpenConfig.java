package adconfig;

/** Stand-in for the ads manager's app-open settings. */
public final class AppOpenConfig {
    public static final AppOpenConfig INSTANCE = new AppOpenConfig();
    public int loadMode = 1;
}
