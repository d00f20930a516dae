/*
 * Builds the home screen's binding by hand. It inflates the layout, wraps the root and the
 * settings button and logo views in n_2, and wires clicks on binding.G and binding.H to
 * StartNavClickListener with indexes 0 and 1. isFormOut is read from the launch intent once, in
 * onCreate.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities;

import android.os.Bundle;
import android.support.v4.media.n_2;
import android.view.View;

import app.permissions.AppUtils;
import app.ui.StartNavClickListener;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

/**
 * Home screen: its pages (StartFirstFragment, then StartSecondFragment) in a navigation host, the
 * logo, and the settings button. isFormOut is set when a screen sent the user here for the
 * storage permission, which the first page then asks for.
 */
public final class StartActivity extends BaseLanguageActivity {
    /**
     * Static, so one value is shared by every instance and survives this activity being recreated.
     */
    public static int defaultIndex = 0;
    public boolean isFormOut;
    public n_2 binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached; setContentView attaches it afterwards.
        View root = getLayoutInflater().inflate(R.layout.activity_start, null, false);
        // The slots this screen does not use are passed as null and 0.
        binding = new n_2(root, root.findViewById(R.id.startSettingsBtn), root.findViewById(R.id.startLogo), null, null, null, null, null, 0);
        setContentView(root);
        AppUtils.setStatusBarColor(this, getWindow(), R.color.primryGreenDark);
        // Defaults to false when the launching intent has no such extra.
        isFormOut = getIntent().getBooleanExtra("isFormOut", false);
        ((View) binding.G).setOnClickListener(new StartNavClickListener(this, 0));
        ((View) binding.H).setOnClickListener(new StartNavClickListener(this, 1));
    }

    public final n_2 getBinding() {
        return binding;
    }
}
