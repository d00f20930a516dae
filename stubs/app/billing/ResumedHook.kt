package app.billing

import androidx.appcompat.app.AppCompatActivity

/** Stand-in for the per-resume hook ResumedStateCollector reruns; the first commit does not say what it does, so it does nothing. */
fun AppCompatActivity.observeResumed() {}
