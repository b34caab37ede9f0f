/*
 * Helpers for click handling: a debounced listener, recursive enabling and nullable listener
 * setup.
 */
package app.util

import android.view.View
import android.view.ViewGroup

fun View.setDebouncedClickListener(debounceMs: Long = 500, action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // A per-listener gate: clicks are dropped while it is false, until reEnable runs
        // debounceMs later (500 ms by default).
        var enabled = true
        private val reEnable: () -> Unit = { enabled = true }

        override fun onClick(view: View) {
            if (enabled) {
                enabled = false
                // Posted to the view's queue before action runs, so only the first click in each
                // window reaches action.
                view.postDelayed(reEnable, debounceMs)
                action(view)
            }
        }
    })
}

fun View.setEnabledRecursively(enabled: Boolean) {
    this.isEnabled = enabled

    // Only ViewGroups have children; each child and its subtree get the same flag, depth first.
    if (this is ViewGroup) {
        (0 until this.childCount)
            .map(this::getChildAt)
            .filterNotNull()
            .forEach { it.setEnabledRecursively(enabled) }
    }
}

fun View.setClickListenerOrNull(onClick: (() -> Unit)?) =
    if (onClick == null) {
        // Passing null removes any existing click listener.
        setOnClickListener(null)
    } else {
        setOnClickListener { onClick() }
    }
