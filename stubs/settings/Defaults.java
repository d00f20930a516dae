package settings;

import java.util.Date;

/** Stand-in for remote config's default fetch time: never fetched. */
public final class Defaults {
    public static final Date DEFAULT = new Date(0L);
}
