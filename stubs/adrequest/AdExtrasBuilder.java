package adrequest;

/** The network extras of an ad request under the name the media picker's banner uses. */
public class AdExtrasBuilder extends adextras.AdExtrasBuilder {
    public AdExtrasBuilder(int kind) { super(kind); }
}
