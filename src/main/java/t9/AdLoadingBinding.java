/*
 * Holds the ad loading screen's root layout and progress bar, both set once in the constructor.
 */
package t9;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_start_ad_loading. */
public final class AdLoadingBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;

    public AdLoadingBinding(ConstraintLayout root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }
}
