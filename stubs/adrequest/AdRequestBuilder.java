package adrequest;

import adextras.AdExtrasBuilder;

/** Stand-in for an ad request built from its extras. */
public class AdRequestBuilder {
    public final AdExtrasBuilder extras;

    public AdRequestBuilder(AdExtrasBuilder extras) { this.extras = extras; }
}
