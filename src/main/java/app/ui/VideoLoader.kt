/*
 * Runs frame extraction on the IO dispatcher and only then runs the two main-thread coroutines in
 * turn, so they come after the metadata and frameList that frameExtractor writes into the
 * activity.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity

suspend fun videoLoader(activity: MainEditingActivity, path: String, add: Boolean, interval: Ref.LongRef) {
    withContext(Dispatchers.IO) {
        frameExtractor(
            activity=activity,
            path=path,
            add = add,
            interval=interval
        )
    }

    withContext(Dispatchers.Main){
        MainEditingLogCoroutine(activity, null).invokeSuspend(Unit)
    }

    withContext(Dispatchers.Main){
        MainEditingLogTask(activity, null).invokeSuspend(Unit)
    }

}
