/*
 * Logs the value that e_2.D returns for the key show_lang_native_ad, then collects the app's
 * stateFlow with collectLatest. The call suspends for as long as the flow keeps emitting, until
 * the flow completes or the calling coroutine is cancelled.
 */
package app.ui

import android.util.Log
import android.widget.FrameLayout
import kotlinx.coroutines.flow.collectLatest
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.LanguageSelectActivity

suspend fun LanguageSelectActivity.languageNativeAdCoroutine(frameLayout: FrameLayout,) {
    Log.e("mLangNative", "A" + com.bumptech.glide.e_2.D("show_lang_native_ad").toString())
    (application as AllLevelApp).let {
        it.stateFlow.collectLatest {
        }
    }
}
