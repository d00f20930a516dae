/*
 * Keeps the views of a native ad placeholder so ad code can fill them without looking them up
 * again. These are the headline, body, icon, media, call-to-action button, attribution label and
 * ad-choices container inside root and linLay. variant is an int stored as given.
 */
package picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of a native ad's loading placeholder (the loading_wa_native_new block). */
public final class NativeAdLoadingBinding {
    public final ConstraintLayout root;
    public final TextView adAttribution;
    public final TextView adBody;
    public final AppCompatButton adCallToAction;
    public final LinearLayout adChoicesContainer;
    public final TextView adHeadline;
    public final ImageView adIcon;
    public final View adMedia;
    public final ConstraintLayout linLay;
    public final int variant;

    /**
     * Every field is set once here as passed in; none is checked for null.
     */
    public NativeAdLoadingBinding(ConstraintLayout root, TextView adAttribution, TextView adBody, AppCompatButton adCallToAction,
            LinearLayout adChoicesContainer, TextView adHeadline, ImageView adIcon, View adMedia, ConstraintLayout linLay, int variant) {
        this.root = root;
        this.adAttribution = adAttribution;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adChoicesContainer = adChoicesContainer;
        this.adHeadline = adHeadline;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
        this.linLay = linLay;
        this.variant = variant;
    }
}
