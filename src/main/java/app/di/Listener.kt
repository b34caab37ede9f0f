/*
 * Listener with a no-op default notifyListener and an empty static helper.
 */
package app.di

interface Listener {
    fun notifyListener() {
    }
    object ListenerDefaults {
        @JvmStatic
        fun defaultNotify(listener: Listener) {
        }
    }
}
