/*
 * Holds a language code and name unchanged; x is set to the same string as code, so both read
 * alike.
 */
package common;

/** A row of the language list: the language code (also read as x) and its name. */
public final class LanguageItem {
    public final String code;
    public final String x;
    public final String name;

    public LanguageItem(String code, String name) {
        this.code = code;
        this.x = code;
        this.name = name;
    }
}
