package remote;

/** Name the splash gives the remote-config client: the stand-in in config.RemoteConfigStore. */
public class ConfigFetcher extends config.RemoteConfigStore {
}
