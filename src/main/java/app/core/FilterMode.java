package app.core;

/**
 * Names three filter modes; the enum itself carries no data or behavior.
 */
public enum FilterMode {
    AUTO,
    POINT,
    RATE
}
