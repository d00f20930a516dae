/*
 * A stateless helper object that Android screens call for small jobs: walking a view tree to
 * enable or disable it, formatting durations and byte counts, starting browser, email and review
 * flows, reading connectivity and storage-permission state, and reading or writing integer
 * preferences. Each method works only on its arguments, except for three shared stores: the
 * default shared preferences (read and written by the int-preference pair), the separate named
 * preference file touched by resetRateCount, and the handler and runnable held in SharedState. No
 * call order is required.
 */
package app.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import app.core.readFileCoroutine
import app.core.SharedState
import com.google.android.play.core.review.ReviewManagerFactory
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppUtils {
    companion object {
        @JvmStatic fun openUrl(context: Context, url: String){
            // Any Throwable from parsing or starting the activity, such as no app handling the
            // URL, is dropped, so a failed open does nothing.
            try {
                var intent = Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            }
            catch (ex:Throwable){
            }
        }

        @JvmStatic fun launchFileTask(context: Context, itemFile: File) {
            // Each call makes a new scope and discards its Job, so the read is not tied to any
            // lifecycle and cannot be cancelled from here.
            CoroutineScope(Dispatchers.IO).launch { readFileCoroutine(itemFile) }
        }

        @JvmStatic fun formatDuration(context: Context, duration: Long): String {
            // Whole seconds within the minute, from milliseconds; 3725000 gives hours 1, minutes
            // 2, a 5, which prints 01:02:05.
            val a = (duration / 1000) % 60
            Log.e("ATime", "A=${a}")
            val minutes = ((duration / 1000) / 60) % 60
            val hours = (duration / 1000) / 3600
            // The value is a duration, so it is formatted in UTC to avoid local time zone offsets
            return if (hours > 0) {
                // Hours are counted, not read off a clock, so a day or more shows as 24 and over.
                String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, a)
            } else {
                // Reached only when hours is 0, so the duration is under an hour and mm:ss cannot
                // wrap; 125000 ms prints 02:05.
                SimpleDateFormat("mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(duration)
            }
        }

        // Recursively set enabled state of all views
        @JvmStatic fun setEnabledRecursive(context: Context,viewGroup: ViewGroup?, enabled: Boolean) {
            // A null group makes the loop run zero times, so the call does nothing.
            viewGroup?.isEnabled=enabled
            for (i in 0 until (viewGroup?.childCount?:0)) {
                val child = viewGroup?.getChildAt(i)
                if (child is ViewGroup) {
                    // The recursion sets the nested group itself first, then its children, so
                    // every level of the tree gets the same state.
                    setEnabledRecursive(context,child, enabled)
                } else {
                    child?.isEnabled = enabled
                }
            }
        }

        /** Enables or disables a layout and everything in it (see setEnabledRecursive). */
        @JvmStatic fun updateLayout(activity: FragmentActivity?, layout: ViewGroup?, enabled: Boolean) =
            setEnabledRecursive(activity ?: layout!!.context, layout, enabled)

        // Recursively disable all views
        @JvmStatic fun disableRecursive(viewGroup: ViewGroup) {
            viewGroup.isEnabled = false
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                if (child is ViewGroup) {
                    // Same walk as setEnabledRecursive with enabled fixed to false, but it needs a
                    // non-null root.
                    disableRecursive(child)
                } else {
                    child.isEnabled = false
                }
            }
        }

        @JvmStatic fun setEnabledExcept(viewGroup: ViewGroup, enabled: Boolean, exceptions: List<View>) {
            // Enable or disable the main ViewGroup unless it's in the exceptions list
            if (!exceptions.contains(viewGroup)) {
                // A root in the exception list keeps its own state, but its children are still
                // processed.
                viewGroup.isEnabled = enabled
            }

            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)

                // Skip if this child is in the exceptions list
                if (exceptions.contains(child)) {
                    // Skipping here also skips the child's whole subtree, so an excepted container
                    // shields all its descendants.
                    continue
                }

                // Recursively process ViewGroup children
                if (child is ViewGroup) {
                    setEnabledExcept(child, enabled, exceptions)
                } else {
                    // Set enabled for non-ViewGroup children
                    child.isEnabled = enabled
                }
            }
        }

        @JvmStatic fun applyInsetsListener(context: Context, view: ViewGroup) {
            if (Build.VERSION.SDK_INT > 33) {
                // Only on API levels above 33; the listener returns the insets unchanged, so no
                // padding or margin is applied here.
                ViewCompat.setOnApplyWindowInsetsListener(
                    view
                ) { _, insets ->

                    insets
                }
            }
        }

        /** The language screen's ads are asked for only with a network. */
        @JvmStatic fun isLanguageFeatureEnabled(context: Context): Boolean =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork != null

        @JvmStatic fun sendFeedbackEmail(context: Context,subject:String) {
            val recipient = "feedback@mail.example"
            val subject = subject
            val body = "" // Optional message body

            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                // The mailto scheme with ACTION_SENDTO limits the chooser to apps that handle
                // email.
                data = Uri.parse("mailto:") // only email apps should handle this
                putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
                if (subject.isNotEmpty()) {
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                }
                if (body.isNotEmpty()) {
                    putExtra(Intent.EXTRA_TEXT, body)
                }
            }

            // Starting only when an activity resolves avoids ActivityNotFoundException on devices
            // with no email app.
            if (emailIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(emailIntent)
            }
        }

        @JvmStatic fun formatFileSize(size: Long): String {
            if (size < 1024) return "$size B"
            // Index of the highest set bit divided by 10 picks the unit; 1536 has bit 10 highest,
            // so exp is 1 and the unit is K.
            val exp = (63 - java.lang.Long.numberOfLeadingZeros(size)) / 10
            // 1536 / 1024 gives "1.5 KB"; the largest Long reaches exp 6, the last letter E. The
            // decimal separator follows the default locale.
            return String.format("%.1f %sB", size / (1L shl exp * 10).toDouble(), " KMGTPE"[exp])
        }

        @JvmStatic fun getFilePathFromUri(activity: Activity, uri: Uri?, selection:String?, selectionArgs:Array<String>?): String? {
            var filePath: String? = null
            val projection = arrayOf(MediaStore.MediaColumns.DATA)
            var cursor: Cursor? = null
            try {
                // A null uri leaves the cursor null, so the method returns null without querying.
                cursor = uri?.let { activity.contentResolver.query(it, projection, selection, selectionArgs, null) }
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    // Only the first row is read; a missing row or a null column value gives null.
                    filePath = cursor.getString(columnIndex)
                }
            } catch (e: Exception) {
                // Query failed; return what was found so far
            } finally {
                // Closing in finally releases the cursor on success and after a caught exception
                // alike.
                cursor?.close()
            }
            return filePath
        }

        @JvmStatic fun getContentUriForFile(context: Context, filePath: String): Uri {
            // The authority must match a FileProvider declared for the app, and the file must lie
            // under its configured paths, or getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(
                context,
                "videoeditor.musicvideomaker.cutvideos.slideshowmaker.provider",
                File(filePath)
            )
        }

        @JvmStatic fun getIntPreference(context: Context, key: String): Int {
            // Reads the same default store that putIntPreference writes, so the two pair up by
            // key.
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            return sharedPreferences.getInt(key, 0) // 0 if the key is not found
        }

        @JvmStatic fun isOnline(activity: Activity): Boolean {
            return try {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                val capabilities = cm.getNetworkCapabilities(network)
                // Requires a validated network, which is stricter than isLanguageFeatureEnabled,
                // which only checks that an active network exists; no capabilities, no validation
                // or any exception gives false.
                capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        @JvmStatic fun hasStoragePermission(context: Context): Boolean {
            // From API 33 either media read permission is enough; earlier versions check write
            // access to external storage instead.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 (API 33) and above
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) ==
                    PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) ==
                    PackageManager.PERMISSION_GRANTED
            } else {
                // Below Android 13
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
            }
        }

        @JvmStatic fun requestInAppReview(activity: FragmentActivity) {
            // Falls back to the activity if there is no application context.
            val manager = ReviewManagerFactory.create(activity.applicationContext?:activity)

            manager.requestReviewFlow().addOnCompleteListener {task->
                if (task.isSuccessful) {
                    val reviewInfo = task.result

                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    // The Play review API does not report whether the user rated, so completion is
                    // ignored.
                    flow.addOnCompleteListener {
                        // Done - no need to handle rating result
                    }
                }
            }
        }

        /**
         * Builds the same mailto intent as sendFeedbackEmail and starts it directly without first
         * resolving a handler.
         */
        @JvmStatic fun sendEmailIntent(activity: FragmentActivity, subject: String) {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = "mailto:".toUri()
                putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                if (subject.isNotEmpty()) {
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                }
                if ("".isNotEmpty()) {
                    putExtra(Intent.EXTRA_TEXT, "")
                }
            }
            activity.startActivity(intent)
        }

        @JvmStatic fun setStatusBarColor(context: Context, window: Window, colorResId: Int) {
            // Assignment replaces all earlier system UI flags with only the light navigation bar
            // flag.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

            // Uses the theme-aware getColor, which needs API 23 or later.
            window.statusBarColor = context.resources.getColor(colorResId, context.theme)
        }

        @JvmStatic fun putIntPreference(value: Int, activity: FragmentActivity, key: String) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
            // apply() writes asynchronously; a read right after still sees the new value through
            // the in-memory preferences.
            sharedPreferences.edit().putInt(key, value).apply()
        }

        @JvmStatic fun resetRateCount(activity: FragmentActivity) {
            // Writes to the named file app_shared_preference, not the default store used by
            // getIntPreference, so that method cannot read this value.
            val sharedPreferences =
                activity.getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE)

            val editor = sharedPreferences.edit()
            editor.putInt(
                "PREFERENCE_EXTRA_RATE_COUNT_VALUE",
                -1
            )
            editor.apply()
        }

        @JvmStatic fun showToast(context: Context, msg: String) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic fun removePendingCallbacks(context: Context) {
            try {
                // If the runnable is null, the elvis branch logs. If the handler is null, the let
                // also yields null and the same log runs. The runnable is removed from the handler
                // but left set in SharedState.
                SharedState.pendingRunnable?.let {
                    SharedState.handler?.removeCallbacks(
                        it
                    )
                }
                    ?: Log.e("mitem", "no")
            } catch (ex: Throwable) {
            }
        }

        @JvmStatic fun isMainThread(): Boolean {
            // A thread with no Looper gets null from myLooper, so it reports false.
            return Looper.myLooper() == Looper.getMainLooper()
        }

    }
}
