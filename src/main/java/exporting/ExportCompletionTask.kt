/*
 * Wraps exportFileCoroutine for the export screen as a coroutine block that can be launched as a
 * function of scope and continuation.
 */
package exporting

import app.ui.exportFileCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity

/** The block the export screen launches once the file is saved: exportFileCoroutine. */
class ExportCompletionTask(private val activity: OnExportActivity, completion: Any?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The block captures the activity, so it exports for the screen that made this task.
     */
    private val block: suspend CoroutineScope.() -> Unit = { exportFileCoroutine(activity) }

    /**
     * On the JVM a suspend lambda with a receiver is a Function2 of receiver and continuation, so
     * calling invoke runs the block with that continuation and returns its result or the suspended
     * marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
