/*
 * Returns to the start screen with FLAG_ACTIVITY_CLEAR_TOP, closing the screens above an existing
 * start screen, and sets the boolean extra isFormOut.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.StartActivity;

/** Where a screen goes when it lacks the storage permission: home, which asks for it. */
public class ExitHelper {
    public static void handleMissingPermission(Activity activity) {
        activity.startActivity(new Intent(activity, StartActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("isFormOut", true));
    }
}
