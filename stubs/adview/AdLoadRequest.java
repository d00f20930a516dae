package adview;

/** An ad request under the name the media picker's banner uses. */
public final class AdLoadRequest extends adrequest.AdRequestBuilder {
    public AdLoadRequest(adextras.AdExtrasBuilder extras) { super(extras); }
}
