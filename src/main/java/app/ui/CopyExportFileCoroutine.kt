/*
 * Asks the media scanner, from the IO dispatcher, to index the file at path so that it can show up
 * in the media store. scanFile returns without waiting, and no completion callback is given.
 */
package app.ui

import android.media.MediaScannerConnection
import app.core.SharedState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity

suspend fun copyExportFileCoroutine(context: OnExportActivity, path: String) {
    val exportUri = SharedState.uri
    val newFile = File(path)
    withContext(Dispatchers.IO) {
        // Passing null MIME types lets the scanner infer the type from the file extension.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(newFile.absolutePath),
            null,
            null
        )
    }
}
