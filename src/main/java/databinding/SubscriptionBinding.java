/*
 * Finds the subscription screen's views by id once and keeps them; inflate builds the layout
 * first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

/** View binding of activity_subscription. */
public final class SubscriptionBinding {
    public final ConstraintLayout root;
    public final TextView subsyearly;
    public final ImageView subsTwoCancelButton;
    public final TextView priceView;
    public final TextView actionView;

    public SubscriptionBinding(View view) {
        // The view must be the layout's root ConstraintLayout, or the cast throws.
        root = (ConstraintLayout) view;
        // An id missing from the layout leaves its field null.
        subsyearly = view.findViewById(R.id.subsyearly);
        subsTwoCancelButton = view.findViewById(R.id.subsTwoCancelButton);
        priceView = view.findViewById(R.id.priceView);
        actionView = view.findViewById(R.id.actionView);
    }

    public static SubscriptionBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller attaches the root, for example with setContentView.
        return new SubscriptionBinding(inflater.inflate(R.layout.activity_subscription, null, false));
    }
}
