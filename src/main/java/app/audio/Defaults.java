/*
 * Exposes one shared DefaultProvider, created when the interface is initialized.
 */
package app.audio;

import providers.DefaultProvider;

public interface Defaults {

    DefaultProvider DEFAULTS = new DefaultProvider();
}
