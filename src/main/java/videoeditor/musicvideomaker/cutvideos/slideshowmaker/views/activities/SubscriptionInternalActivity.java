/*
 * Runs the subscription screen in the user's stored language and tracks whether it was opened on
 * first start. The locale is applied twice: attachBaseContext wraps the base context in a
 * configuration with that locale and layout direction, and onCreate pushes the locale into the
 * activity's resources again. setupViews starts and stores the continue button's zoom-in
 * animation, and onBackRequested cancels it before finishing.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.rating.AnimationCallback;

import com.norvanex.billing.SubscriptionActivity;

import java.util.LinkedHashMap;
import java.util.Locale;

import language.LanguageStore;

import app.core.SharedState;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

public final class SubscriptionInternalActivity extends SubscriptionActivity {

    public Animation zoomInAnim;

    public boolean isFirstStart;

    public SubscriptionInternalActivity() {
        super();
        new LinkedHashMap<>();
    }

    /**
     * Builds a configuration context that carries the stored language's locale and layout
     * direction, and sets it as the JVM default locale. A null base skips all of this and passes
     * null on to super.
     */
    @Override
    public final void attachBaseContext(Context base) {
        Context contextCreateConfigurationContext = null;
        if (base != null) {
            Locale.getDefault().getLanguage();
            String lastSelectedLang = LanguageStore.get(base).getLanguageCode();
            LanguageStore.get(base).setLanguageCode(lastSelectedLang);
            Configuration configuration = base.getResources().getConfiguration();
            Locale locale = new Locale(lastSelectedLang);
            Locale.setDefault(locale);
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            contextCreateConfigurationContext = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(contextCreateConfigurationContext);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Calls updateConfiguration on the activity's own resources, so strings loaded after
        // onCreate also use the stored language.
        super.onCreate(savedInstanceState);
        String lastSelectedLang = LanguageStore.get(this).getLanguageCode();
        Configuration configuration = getResources().getConfiguration();
        Locale locale = new Locale(lastSelectedLang);
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        // Defaults to false when the launching intent has no "isFirst" extra.
        this.isFirstStart = getIntent().getBooleanExtra("isFirst", false);
    }

    @Override
    public final void onBackRequested(boolean flag) {
        Log.e("mAnimA", "A=" + this.zoomInAnim);
        if (!flag) {
            Animation animation = this.zoomInAnim;
            if (animation != null) {
                animation.cancel();
            }
            Uri sharedUri = SharedState.uri;
            finish();
            return;
        }
        if (this.isFirstStart) {
            return;
        }
        if (this.zoomInAnim != null) {
            this.zoomInAnim.cancel();
        }
        Uri sharedUri = SharedState.uri;
        finish();
    }

    @Override
    public final void setupViews(TextView continueBtn, ImageView closeBtn) {
        Uri sharedUri = SharedState.uri;
        Animation zoomInAnim = AnimationUtils.loadAnimation(this, R.anim.btn_zoomin);
        continueBtn.startAnimation(zoomInAnim);
        String str = "onActivityResult: " + zoomInAnim;
        Log.e("0Permission -->STORAGE_PERMISSION_CODE", str);
        if (zoomInAnim != null) {
            zoomInAnim.setAnimationListener(new AnimationCallback(null, 2));
        }
        // Kept in a field so onBackRequested can cancel the running animation before finishing.
        this.zoomInAnim = zoomInAnim;
    }
}
