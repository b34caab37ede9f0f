package cyrator

import z1.h_2.r

/**
 * Each value is the dp count passed once through r when the file initialises.
 */
val dp32: Float = r(32f)
val dp16: Float = r(16f)
val dp8: Float = r(8f)
private val dp4: Float = r(4f)
val dpHalf: Float = r(0.5f)
