/*
 * Computes the scan window as fixed fractions of a frame and picks the CameraX aspect ratio
 * nearest a given size; the window is turned into an integer Rect for cropping.
 */
package app.textscan

import androidx.camera.core.AspectRatio
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

fun overlaySizes(
    height: Int,
    width: Int,
): OverlaySizes {
    // The window spans 20% to 80% of width and 30% to 43% of height; for width 1000 and height
    // 2000 that gives left 200, top 600, right 800, bottom 860.
    val left = width * 0.2f
    val top = height * 0.30f
    val right = width * 0.8f
    val bottom = height * 0.43f

    // With positive sizes the fractions already lie inside the frame, so the clamps only change
    // zero-sized input.
    return OverlaySizes(
        left = left.takeIf { it > 0 } ?: 0f,
        top = top.takeIf { it > 0 } ?: 0f,
        right = right.takeIf { it < width } ?: width.toFloat(),
        bottom = bottom.takeIf { it < height } ?: height.toFloat(),
    )
}

fun closestAspectRatio(
    width: Int,
    height: Int,
): Int {
    // Orientation-independent: long side over short side
    val imageRatio = max(width, height).toDouble() / min(width, height)
    val portrait = 4.0 / 3.0
    val landscape = 16.0 / 9.0

    // Log differences compare ratios relatively; 1920x1080 gives 1.778, exactly 16:9, so
    // RATIO_16_9, and a tie goes to 4:3.
    val portraitDiff = abs(ln(imageRatio) - ln(portrait))
    val landscapeDiff = abs(ln(imageRatio) - ln(landscape))

    return if (portraitDiff <= landscapeDiff) {
        AspectRatio.RATIO_4_3
    } else {
        AspectRatio.RATIO_16_9
    }
}
