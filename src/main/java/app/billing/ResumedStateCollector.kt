/*
 * Restarts observeResumed each time the activity reaches RESUMED and cancels it whenever the
 * activity drops below that state.
 */
package app.billing

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedStateCollector(private val activity: AppCompatActivity) {
    suspend fun collect() {
        // Skipped once destroyed; otherwise collect suspends until destruction.
        if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { activity.observeResumed() }
        }
    }
}
