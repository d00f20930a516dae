package app.core;

/**
 * Each constant carries a mutable default versionName ("0", "1.0" or null) and an isStrimmed flag,
 * both shared process-wide.
 */
public enum EditFlag {
    ISROTATED("0"),
    ISFLIPED(null),
    ISCROPED(null),
    ISTRIMED(null),
    ISFORMATED(null),
    ISVOLUMED("1.0");

    public String versionName;
    public boolean isStrimmed;

    EditFlag(String versionName) {
        this.versionName = versionName;
        this.isStrimmed = false;
    }
}
