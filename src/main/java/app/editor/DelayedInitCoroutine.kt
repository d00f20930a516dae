/*
 * Waits 100 ms, posts AdsTaskRunnable with code 4 to the UI thread, then runs
 * TrimFragmentUpdateJob on the IO dispatcher in the activity's lifecycle scope.
 */
package app.editor

import androidx.lifecycle.lifecycleScope
import app.ads.AdsTaskRunnable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments.TrimFragment

suspend fun delayedInit(trimFragment: TrimFragment) {
    delay(100)
    trimFragment.activity?.runOnUiThread(AdsTaskRunnable(trimFragment, 4))
    // If the fragment has no activity by then, both steps are skipped.
    trimFragment.activity?.lifecycleScope?.launch(Dispatchers.IO) {
        TrimFragmentUpdateJob(trimFragment, null).invokeSuspend(Unit)
    }
}
