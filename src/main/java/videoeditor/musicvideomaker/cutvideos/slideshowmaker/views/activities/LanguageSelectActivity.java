/*
 * Adds two hooks to the shared language screen: filling its native ad slot and acting on the
 * confirmed choice. The choice is saved through LanguageStore, whose prefs hold the chosen name
 * and a done flag besides the code itself.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities;

import android.content.Intent;
import android.widget.FrameLayout;

import com.belraren.illuminator.ChooseLanguageBase;

import callbacks.ContextCallback;
import extra.blue.line.adsmanager.ADUnitPlacements;
import language.LanguageStore;
import nativeads.NativeAdHelper;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

/**
 * Language choice: the list and its rules are ChooseLanguageBase's. Confirming stores the chosen
 * language (a null code means the proposed one was kept) and completes the choice; it goes home on a
 * first start or a change, else back.
 */
public final class LanguageSelectActivity extends ChooseLanguageBase {

    @Override
    public void loadNativeAd(FrameLayout frameLayout) {
        NativeAdHelper.showNativeAd(this, frameLayout, R.layout.native_ad_lang, ADUnitPlacements.MM_LANG_NATIVE_AD,
                "show_lang_native_ad", new ContextCallback(this, 6), null, null, "langNativeAd", 64);
    }

    @Override
    public void onLanguageSelected(String languageCode, String selectedLanguageName) {
        // The base class handles the choice first, and the storing below follows it.
        super.onLanguageSelected(languageCode, selectedLanguageName);
        LanguageStore store = LanguageStore.get(this);
        // A null code skips the name as well, so any name stored earlier stays.
        if (languageCode != null) {
            store.setLanguageCode(languageCode);
            store.prefs.edit().putString("languageSelectedName", selectedLanguageName).apply();
        }
        // The done flag is set in either case, so keeping the proposed language also completes the
        // choice.
        store.prefs.edit().putBoolean("languageDone", true).apply();
        // A changed language opens home on a fresh task, so the screens shown after it follow it.
        if (getIntent().getBooleanExtra("isFirstStart", true) || languageCode != null) {
            // Clearing the task removes every screen beneath, so none opened before the change
            // stays in the back stack.
            startActivity(new Intent(this, StartActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        // Always finishes, whether or not home was started.
        finish();
    }
}
