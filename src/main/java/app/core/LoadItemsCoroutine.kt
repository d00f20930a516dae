/*
 * Reads the device's video media store on the IO dispatcher, keeping only rows whose size is above
 * zero, newest first, and turns each row into an AllFilesModel. The list is handed to the callback
 * only after withContext returns, so the callback runs in the caller's context and not on IO.
 * LoadItemsCoroutine and LoadExportsCoroutine are suspend-function objects that keep a callback
 * and context, so either can be passed as a coroutine launch block. LoadItemsCoroutine delegates
 * to loadItemsCoroutine, while LoadExportsCoroutine runs QueryVideosTask on IO and passes its
 * result on.
 */
package app.core

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.models.AllFilesModel

/**
 * The callback is called exactly once per run, with an empty list when the query yields nothing.
 */
suspend fun loadItemsCoroutine(callback: (ArrayList<AllFilesModel>) -> Unit, context: Context) {
    val mediaList = withContext(Dispatchers.IO) {
        val contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED
        )

        // Rows with a size of zero are left out by the provider query itself, before any row
        // reaches the loop.
        val selection = MediaStore.Video.Media.SIZE + " > 0"
        val sortOrder = MediaStore.Video.Media.DATE_ADDED + " DESC"

        // query may return null; the elvis operator then gives an empty list, and use closes the
        // cursor even if building a model throws.
        context.contentResolver
            .query(contentUri, projection, selection, null, sortOrder)?.use { cursor ->
                val resultList = ArrayList<AllFilesModel>()
                var count = 0

                // count caps the loop at cursor.count rows, and moveToNext returning false also
                // ends it. For a cursor of 3 rows, the loop runs three times.
                while (count < cursor.count && cursor.moveToNext()) {
                    val model = AllFilesModel(
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)),
                        // date_added is in seconds; the list keeps dates as millisecond strings.
                        (cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)) * 1000).toString(),
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)),
                        ContentUris.withAppendedId(
                            contentUri,
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                        ),
                        "video",
                        false,
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)),
                        null,
                        null,
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)),
                        false
                    )
                    resultList.add(model)
                    count++
                }
                resultList
            } ?: ArrayList()
    }

    // This runs after the switch back from IO, so a callback that touches views runs on whatever
    // dispatcher launched the coroutine.
    callback(mediaList)
}

/** The launch block AllFilesFragment starts: loads the items, then hands them to callback. */
class LoadItemsCoroutine(
    private val callback: (ArrayList<AllFilesModel>) -> Unit,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument given to the constructor is ignored; each invocation queries the
     * media store again.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadItemsCoroutine(callback, context)
}

/** The launch block of the recent-projects page: the app's own exports (QueryVideosTask), handed to callback. */
class LoadExportsCoroutine(
    private val callback: (ArrayList<AllFilesModel>) -> Unit,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    /**
     * The object returned by invokeSuspend is cast to the list type without a check, on IO, before
     * the callback runs.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        callback(withContext(Dispatchers.IO) { QueryVideosTask(context, null).invokeSuspend(Unit) as ArrayList<AllFilesModel> })
}
