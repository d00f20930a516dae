package config;

/** Name the app gives the remote-config client: the stand-in in RemoteConfigStore. */
public class ConfigClient extends remote.ConfigFetcher {
    private static final ConfigClient INSTANCE = new ConfigClient();

    public static ConfigClient getInstance() { return INSTANCE; }
}
