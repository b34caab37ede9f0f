package crash

/**
 * Ends the process with an uncaught exception, for the danger zone's "Crash" row.
 */
object CrashHelper {
    fun crash(): Nothing = throw RuntimeException("Crash requested from the danger zone")
}
