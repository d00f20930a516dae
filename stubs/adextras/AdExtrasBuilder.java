package adextras;

import android.os.Bundle;

/** Stand-in for the network extras of an ad request. */
public class AdExtrasBuilder {
    public final Bundle extras = new Bundle();

    public AdExtrasBuilder(int kind) {
    }

    public final void addExtras(Bundle bundle) { extras.putAll(bundle); }
}
