package voip.call

/**
 * Provides the vibration pattern for VoIP call notifications.
 */
internal object VibrationPatterns {

    /**
     * Vibration pattern for call notifications.
     *
     * Pattern: [delay, duration, delay, ...]
     * - 0ms delay (immediate start)
     * - 400ms vibrate
     * - 400ms pause
     */
    val vibrationPattern: LongArray
        get() = CALL_VIBRATION_PATTERN

    /**
     * The steps are wait 0 ms, vibrate 400 ms, then pause 400 ms, so one cycle is 800 ms. The
     * getter hands out this same array, so callers must not modify it.
     */
    private val CALL_VIBRATION_PATTERN = longArrayOf(0, 400, 400)
}
