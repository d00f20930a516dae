package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities;

import android.content.Intent;
import android.widget.FrameLayout;

import com.belraren.illuminator.ChooseLanguageBase;

import callbacks.ContextCallback;
import extra.blue.line.adsmanager.ADUnitPlacements;
import language.LanguageStore;
import nativeads.ColorStateListReader;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

/**
 * Language choice: the list and its rules are ChooseLanguageBase's. Confirming stores the chosen
 * language (a null code means it did not change) and goes home on a first start, else back.
 */
public final class LanguageSelectActivity extends ChooseLanguageBase {

    @Override
    public void loadNativeAd(FrameLayout frameLayout) {
        ColorStateListReader.showNativeAd(this, frameLayout, R.layout.native_ad_lang, ADUnitPlacements.MM_LANG_NATIVE_AD,
                "show_lang_native_ad", new ContextCallback(this, 6), null, null, "langNativeAd", 64);
    }

    @Override
    public void onLanguageSelected(String languageCode, String selectedLanguageName) {
        super.onLanguageSelected(languageCode, selectedLanguageName);
        if (languageCode != null) {
            LanguageStore store = LanguageStore.get(this);
            store.setLanguageCode(languageCode);
            store.prefs.edit().putString("languageSelectedName", selectedLanguageName).putBoolean("languageDone", true).apply();
        }
        if (getIntent().getBooleanExtra("isFirstStart", true)) {
            startActivity(new Intent(this, StartActivity.class));
        }
        finish();
    }
}
