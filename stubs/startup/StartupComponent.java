package startup;

import androidx.startup.Initializer;

/** Shrunk name for androidx.startup's Initializer. */
public interface StartupComponent extends Initializer<Object> {
}
