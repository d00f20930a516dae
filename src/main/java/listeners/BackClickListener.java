/*
 * Each instance pairs a host object with an int kind. onClick switches on kind and casts host to
 * the activity, fragment or TrimFragment that branch expects, so a mismatched pair fails with
 * ClassCastException only when clicked.
 */
package listeners;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.TrimFragment;

/** The app's merged click listeners, mostly back arrows; kind picks the body. */
public final class BackClickListener implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public BackClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind other than 11, 12 and 13 reaches default and finishes host as an Activity.
        switch (kind) {
            // 13: the trim panel's done: save the chosen range, then back to the editor's menu
            case 13:
                ((TrimFragment) host).saveTrimmedVideo();
                ((TrimFragment) host).requireActivity().onBackPressed();
                return;
            // 11: the permission sheet's allow button asks for media access, as the home page does
            case 11:
                ((Fragment) host).requireActivity().requestPermissions(new String[] {Build.VERSION.SDK_INT >= 33
                        ? "android.permission.READ_MEDIA_VIDEO" : "android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                // From API 33 the video-read permission is requested, below it write storage; the
                // answer returns to the activity with request code 0.
                return;
            // 12: the second home page's button goes back to the first
            case 12:
                // Up navigation is left to the NavController that hosts the fragment, so the graph
                // decides the destination.
                NavHostFragment.findNavController((Fragment) host).navigateUp();
                return;
            // 7 to 10: the back arrows of the language, image preview and media picker screens and the
            // player's close button
            default:
                ((Activity) host).finish();
        }
    }
}
