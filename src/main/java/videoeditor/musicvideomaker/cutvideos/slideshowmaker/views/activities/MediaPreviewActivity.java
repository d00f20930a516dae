/*
 * Shows one image in full screen with a toolbar whose title is the file name. onCreate binds the
 * two required views and fails fast if either is absent. It applies the inset listener to the root
 * and calls r0_2.G with colors and flags picked by the night-mode bits. It then loads the path
 * from the extra_image_image extra with Glide and wires the toolbar's navigation button to
 * BackClickListener code 8.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.play_billing.r0_2;
import com.google.android.material.appbar.MaterialToolbar;

import listeners.BackClickListener;

import com.bumptech.glide.signature.ObjectKey;

import j9.MediaPreviewBinding;

import app.permissions.AppUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import va.PathUtils;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

import androidx.core.content.ContextCompat;

import z8.ViewBinder;

public final class MediaPreviewActivity extends BaseLanguageActivity {
    public MediaPreviewBinding binding;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        LinearLayout viewGroupRoot;
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(R.layout.activity_media_preview, null, false);
        // missingId moves on to the toolbar id only after the image view is found, so the
        // exception names the first absent view. For example, if the image is present and the
        // toolbar is absent, the message reports imagePreviewTB.
        int missingId = R.id.imagePreviewImage;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(view, R.id.imagePreviewImage);
        MaterialToolbar toolbar = null;
        if (imageView != null) {
            missingId = R.id.imagePreviewTB;
            toolbar = (MaterialToolbar) ViewBinder.findChildViewById(view, R.id.imagePreviewTB);
        }
        // The toolbar is non-null only when both lookups succeeded, so this one check covers both
        // views.
        if (toolbar == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout layout = (LinearLayout) view;
        this.binding = new MediaPreviewBinding(3, layout, imageView, toolbar);
        setContentView(layout);

        // Both branches pick the same root.
        switch (binding.type) {
            case 3:
                viewGroupRoot = binding.root;
                break;
            default:
                viewGroupRoot = binding.root;
                break;
        }

        if (viewGroupRoot != null) {
            AppUtils.applyInsetsListener(this, viewGroupRoot);
        }

        // Masking leaves only the night bits. A value outside the three cases matches no branch,
        // so no call is made.
        int uiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (uiMode) {
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                // With the night mode undefined, white is passed for both colors, with both flags
                // true.
                r0_2.G(this, Color.WHITE, Color.WHITE, true, true);
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                r0_2.G(this, ContextCompat.getColor(this, R.color.primary),
                        ContextCompat.getColor(this, R.color.primary), true, true);
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // In night mode, primary is passed for both colors, with both flags false.
                r0_2.G(this, ContextCompat.getColor(this, R.color.primary),
                        ContextCompat.getColor(this, R.color.primary), false, false);
                break;
        }

        // A null path gives a null toolbar title. String.valueOf turns it into the text "null" for
        // ObjectKey, so the key never gets null.
        String string = getIntent().getStringExtra("extra_image_image");
        // With no disk cache and a path-keyed signature, the image is read from the file again
        // instead of from Glide's disk store.
        Glide.with(this).load(string).diskCacheStrategy(DiskCacheStrategy.NONE).signature(new ObjectKey(String.valueOf(string))).into(binding.imageView);
        binding.toolbar.setTitle(string != null ? PathUtils.getFileName(string) : null);
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this, 8));
    }
}
