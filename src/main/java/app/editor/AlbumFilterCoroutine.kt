/*
 * Builds the picker's media list from a cursor: the rows are read into items and grouped into
 * folders on the IO dispatcher, then the items are narrowed to the selected album unless the label
 * reads "All". Both lists are then published to the fragment's view model. AlbumFilterCoroutine
 * wraps this as a suspend block that takes a scope.
 */
package app.editor

import android.database.Cursor
import android.util.Log
import android.widget.TextView
import kb.MediaFolder
import kotlinx.coroutines.CoroutineScope
import media.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun albumFilter(fragment: MediaPickerFragment, cursor: Cursor) {
    var items = withContext(Dispatchers.IO) { LoadVideoCursorJob(cursor, null).invokeSuspend(Unit) as ArrayList<MediaItem> }
    // Folders are grouped from the full item list before any filtering, so the album list still
    // names every folder when one album is selected.
    val albums = withContext(Dispatchers.IO) { GroupMediaByFolderJob(items, null).invokeSuspend(Unit) as ArrayList<MediaFolder> }
    Log.e("mFilPicks", "items=" + items.size)
    // The selected album label is read from the activity binding; if the activity or binding is
    // null the text is null, which differs from "All", so filtering runs.
    if ("All" != (fragment.activity?.binding?.selectedAlbumText as TextView?)?.text) {
        try {
            val filteredItems = ArrayList<MediaItem>()
            for (item in items) {
                // With a null label, only items whose folderName is also null pass, so a missing
                // binding usually leaves an empty list.
                if (item.folderName == (fragment.activity?.binding?.selectedAlbumText as TextView?)?.text) {
                    filteredItems.add(item)
                }
            }
            items = filteredItems
        } catch (ex: Throwable) {
            // On failure the unfiltered list is kept
        }
    }
    fragment.getViewModel().mediaItems.value = items
    fragment.getViewModel().albums.value = albums
}

/** The launch block the picker starts when its loader delivers the rows. */
class AlbumFilterCoroutine(private val fragment: MediaPickerFragment, private val cursor: Cursor) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = albumFilter(fragment, cursor)
}
