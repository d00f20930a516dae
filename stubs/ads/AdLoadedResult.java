package ads;

/** The loaded state under the ads. name. */
public final class AdLoadedResult extends adstate.AdStateReady {
    public AdLoadedResult(Object ad) { super(ad); }
}
