/*
 * Inflates a layout holding only a progress bar, reads the IS_SHOW_ADDS intent extra, and posts
 * two AdLoadingTask runnables on the progress bar, with codes 0 and 1, at 1000 ms and 1020 ms. The
 * isPaused, isNavigationPending and isFinishRequested flags are state shared with those tasks.
 * onResume reads the flags. It runs task code 2 only when isNavigationPending was set true after
 * the last onPause cleared it, and it finishes the activity when a finish was requested.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.AdLoadingTask;

import t9.AdLoadingBinding;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

import z8.ViewBinder;

public final class AdLoadingActivity extends BaseLanguageActivity {
    public AdLoadingBinding binding;
    public static final int DEFAULT_VALUE = 0;
    public boolean isPaused;
    public boolean isNavigationPending;
    public boolean isFinishRequested;


    public int showAdsFlag = 1;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View view = getLayoutInflater().inflate(R.layout.activity_start_ad_loading, null, false);
        ProgressBar progressBar = (ProgressBar) ViewBinder.findChildViewById(view, R.id.progress_bar);
        // The progress bar is required, so its absence stops creation with an exception that names
        // the resource.
        if (progressBar == null) {
            String resourceName = view.getResources().getResourceName(R.id.progress_bar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new AdLoadingBinding(root, progressBar);
        setContentView(root);

        // An absent extra leaves the flag at 1.
        showAdsFlag = getIntent().getIntExtra("IS_SHOW_ADDS", 1);

        if (binding != null && binding.progressBar != null) {
            binding.progressBar.postDelayed(new AdLoadingTask(this, 0), 1000);
        }

        if (binding != null && binding.progressBar != null) {
            // The 20 ms gap puts this task in the main queue after the code 0 task.
            binding.progressBar.postDelayed(new AdLoadingTask(this, 1), 1020);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.e("mLoading", "P=" + "Pause");
        isPaused = true;
        isNavigationPending = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isPaused = false;
        if (isNavigationPending) {
            Log.e("mLoading", "B=" + "");
            runOnUiThread(new AdLoadingTask(this, 2));
        }
        // A finish requested while the screen was paused takes effect on the next resume.
        if (isFinishRequested) {
            finish();
        }
    }

    // Back navigation is ignored while this screen is shown.
    @Override
    public final void onBackPressed() {
    }
}
