/*
 * Turns a picked video Uri into a path. If a path is found, it is added to the activity's selected
 * files and the views are rebuilt. Otherwise VideoCopyCoroutine runs on the main thread with the
 * Uri.
 */
package app.ui

import android.net.Uri
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.models.AllFilesModel
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity

suspend fun CoroutineScope.videoLinkLoader(uri: Uri, activity: MainEditingActivity) {

    Log.e("mVideosLink", "mUri=$uri")

    // uriPathResolver already switches to IO itself, so this only nests the same dispatcher.
    val otherPath = withContext(Dispatchers.IO) {
        uriPathResolver(uri,activity)
    }

    Log.e("mVideosLink","mOtherPath=$otherPath")

    if (otherPath!=null) {
        activity.run {
            selectedFiles?.add(AllFilesModel().apply { filePath = otherPath })
            initViews()
        }
    } else {
        withContext(Dispatchers.Main) {
            VideoCopyCoroutine(uri, null, activity).invoke(this, null)
        }
    }
}
