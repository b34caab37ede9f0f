package ui.text

import android.graphics.Typeface
import runtime.State

/**
 * A node in a chain of resolved typeface results that can tell whether any
 * result in the chain has changed since creation.
 */
private class FontMatchNode(
    private val resolveResult: State<Any?>,
    private val next: FontMatchNode?
) {
    /**
     * Taken once at construction and compared against later by identity.
     */
    private val resolvedValue: Any? = resolveResult.value

    @Suppress("NOTHING_TO_INLINE")
    inline fun getTypeface(): Typeface {
        return resolvedValue as Typeface
    }

    /**
     * Indicates if this or any node in [next] has changed since creation
     */
    fun hasChanged(): Boolean {
        // An equal but newly produced result still counts as a change.
        return resolveResult.value !== resolvedValue || (next != null && next.hasChanged())
    }
}
