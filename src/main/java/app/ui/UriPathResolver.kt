/*
 * Resolves a Uri to a path through FileUtil on the IO dispatcher and passes back its nullable
 * result unchanged.
 */
package app.ui

import android.net.Uri
import app.util.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity

suspend fun uriPathResolver(uri: Uri, activity: MainEditingActivity): String? {
    return withContext(Dispatchers.IO) {
        FileUtil.resolveUriPath(uri,activity)
    }
}
