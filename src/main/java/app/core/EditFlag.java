/*
 * Lists edit kinds, each holding a mutable string value and an enabled switch that starts false;
 * since enum constants are singletons, changes are shared process-wide.
 */
package app.core;

public enum EditFlag {
    ISROTATED("0"),
    ISFLIPED(null),
    ISCROPED(null),
    ISTRIMED(null),
    ISFORMATED(null),
    ISVOLUMED("1.0"),
    ISVOL(null),
    ISPREV("1.0");

    public String value;
    public boolean enabled;

    EditFlag(String versionName) {
        this.value = versionName;
        this.enabled = false;
    }
}
