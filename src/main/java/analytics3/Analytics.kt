/*
 * Keeps one process-wide Tracker that starts as a NoOpTracker, can be replaced only inside this
 * object, and is exposed statically to Java.
 */
package analytics3

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object Analytics {
    private val globalAttributes: MutableMap<String, Any> = ConcurrentHashMap()
    private val initialized = AtomicBoolean(false)

    var tracker: Tracker = NoOpTracker()
        private set

    @JvmStatic
    fun defaultTracker(): Tracker = tracker
}
