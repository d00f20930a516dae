/*
 * Starts the subscription activity through the caller's result launcher, naming it by a class-name
 * string with isFirst as an extra. The result reaches the callback that registered the launcher.
 */
package resources;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/** Opens the subscription screen for a result. */
public final class BillingScreenLauncher {
    public static void showBillingScreen(Activity activity, boolean isFirst, ActivityResultLauncher launcher) {
        Intent intent = new Intent().setClassName(activity,
                "videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SubscriptionInternalActivity");
        launcher.launch(intent.putExtra("isFirst", isFirst));
    }
}
