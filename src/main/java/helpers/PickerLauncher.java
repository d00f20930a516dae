/*
 * Opens SelectItemActivity with isYourVideo as a boolean extra; the current screen is not
 * finished, so back returns to it.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SelectItemActivity;

/** Home's next step once storage can be read: the picker, told whether it lists the user's own videos. */
public final class PickerLauncher {
    public static void proceed(Activity activity, boolean isYourVideo) {
        activity.startActivity(new Intent(activity, SelectItemActivity.class).putExtra("isYourVideo", isYourVideo));
    }
}
