package app.billing

import androidx.appcompat.app.AppCompatActivity

/** Stand-in for the per-resume hook ResumedStateCollector reruns; nothing in the app says what it does, so it does nothing. */
fun AppCompatActivity.observeResumed() {}
