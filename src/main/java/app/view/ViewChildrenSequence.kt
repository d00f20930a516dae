package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import kotlin.sequences.SequenceScope

/**
 * Pre-order walk: a ViewGroup is yielded before any of its descendants.
 */
suspend fun SequenceScope<View>.viewChildrenSequence(view: View) {
    yield(view)              // return the top-level View first
    when (view) {
        is ViewGroup -> view.forEach { child ->
            viewChildrenSequence(child)  // depth-first: each child, then its own descendants
        }
    }
}
