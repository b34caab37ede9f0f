package app.camera

import android.graphics.Bitmap

/**
 * What the receipt scanner hands back for one camera frame: the text it read with the frame, or
 * why it could not read one.
 */
sealed interface ScanningResult {
    data class ScanningSuccess(val text: String, val bitmap: Bitmap) : ScanningResult

    data class ScanningError(val message: String, val exception: Exception) : ScanningResult
}
