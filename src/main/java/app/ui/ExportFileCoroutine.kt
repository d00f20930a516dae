/*
 * Takes the path part of the shared export Uri and passes it to the scan routine on the IO
 * dispatcher. Nothing happens when the Uri or its path is null, and runCatching catches any
 * exception thrown along the way.
 */
package app.ui

import app.core.SharedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity

suspend fun exportFileCoroutine(context: OnExportActivity) {
    val exportUri = SharedState.uri
    exportUri?.path?.let { copyPath ->
        runCatching {
            withContext(Dispatchers.IO) {
                copyExportFileCoroutine(context, copyPath)
            }
        }
    }
}
