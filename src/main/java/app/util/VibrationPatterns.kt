package app.util

/**
 * Vibration patterns, where each value is milliseconds for (in order) off, on, off, on, ...
 */
object VibrationPatterns {
    /**
     * The leading zero starts the first buzz at once. Each pattern ends on a buzz.
     */
    val longPattern = longArrayOf(0, 400, 200, 400, 200, 1400)
    val shortPattern = longArrayOf(0, 100, 50, 100, 50, 350)
    val longBuzz = longArrayOf(0, 500)
    val doubleTap = longArrayOf(0, 150, 50, 150)
    val singleTap = longArrayOf(0, 150)
}
