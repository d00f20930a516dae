package extra.blue.line.adsmanager;

/** Stand-in for the ads manager's network priority setting. */
public enum AdsPriority {
    ADMOB,
    ADMOB_FACEBOOK,
    FACEBOOK_ADMOB,
    FACEBOOK
}
