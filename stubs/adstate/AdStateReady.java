package adstate;

/** An ad is loaded and held in ad. */
public class AdStateReady extends AdState {
    public final Object ad;

    public AdStateReady(Object ad) { this.ad = ad; }
}
