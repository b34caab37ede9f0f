/*
 * Turns a camera frame into a rotated ARGB bitmap and cuts rectangular regions out of bitmaps; the
 * analyzer crops the rotated result.
 */
package app.textscan

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image

object BitmapUtils {
    fun imageToBitmap(
        image: Image,
        rotationDegrees: Float,
    ): Bitmap {
        val bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        // Only the first plane is read, so the image must hold packed RGBA pixels in a single
        // plane; the analyzer checks for RGBA_8888 before calling.
        bitmap.copyPixelsFromBuffer(image.planes.first().buffer)

        val matrix = Matrix().apply {
            postRotate(rotationDegrees)
        }

        // Filtering is on, and for 90 or 270 degrees the result has width and height swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun cropBitmap(
        bitmap: Bitmap,
        cropRect: Rect,
    ): Bitmap = Bitmap.createBitmap(
        bitmap,
        cropRect.left,
        cropRect.top,
        cropRect.width(),
        cropRect.height(),
        Matrix(),
        true,
    )
}
