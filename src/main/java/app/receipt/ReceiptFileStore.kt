package app.receipt

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.scale
import app.coroutines.AppServices
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.withContext

/**
 * Handles the storage and retrieval of receipt photos on the device's cache directory, ensuring
 * each rider's receipts are kept separate.
 */
class ReceiptFileStore(private val context: Context) {
    /**
     * Saves a receipt bitmap as a JPEG file in the rider's specific receipt cache directory.
     *
     * @param bitmap The image to save.
     * @param fileName The name for the new JPEG file.
     * @param riderId The unique ID of the rider the receipt belongs to, used for organizing storage.
     */
    suspend fun saveReceiptJpeg(bitmap: Bitmap, fileName: String, riderId: String) =
        withContext(AppServices.primaryService) {
            // The layout is cacheDir/receipt/<riderId>; deleteReceiptsExcept removes or keeps each
            // riderId directory as a whole.
            val receiptDir = File("${context.cacheDir}/$RECEIPT_DIR/$riderId")
            receiptDir.mkdirs()
            val file = File(receiptDir, fileName)
            FileOutputStream(file).use { out ->
                // Quality 100 is the highest JPEG setting, and the bitmap is written at its current
                // size.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
        }

    /** Returns the [File] pointer for a receipt within the rider's specific cache directory. */
    fun getReceiptFile(fileName: String, riderId: String): File {
        val receiptDir = File("${context.cacheDir}/$RECEIPT_DIR/$riderId")
        return File(receiptDir, fileName)
    }

    /** Deletes the specific receipt file for a given rider.*/
    fun deleteReceiptFile(fileName: String, riderId: String): Result<Unit> = runCatching {
        val receiptDir = File("${context.cacheDir}/$RECEIPT_DIR/$riderId")
        val file = File(receiptDir, fileName)
        // The Boolean from delete is discarded, so a missing file still gives success. Only thrown
        // exceptions become failures.
        file.delete()
    }

    /**
     * Deletes every receipt directory except the one named [keepName].
     *
     * @param keepName The name of the receipt directory to keep.
     */
    suspend fun deleteReceiptsExcept(keepName: String) {
        withContext(AppServices.primaryService) {
            val receiptDir = File("${context.cacheDir}/$RECEIPT_DIR")
            // listFiles returns null when the directory is missing or unreadable, and then nothing
            // is deleted.
            val files = receiptDir.listFiles()
            files?.forEach {
                // Plain files directly under the receipt directory are never removed.
                if (it.isDirectory && it.name != keepName) {
                    it.deleteRecursively()
                }
            }
        }
    }

    /**
     * Scales an image down so that its shorter side does not exceed [maxPortraitWidth],
     * preserving its aspect ratio. If the image is already within the size limit, the original
     * bitmap is returned.
     *
     * @param photoBitmap The source image.
     * @param maxPortraitWidth The maximum allowed pixel size of the shorter side.
     * @return A new, scaled bitmap or the original if resizing wasn't needed.
     */
    fun scaleToMaxWidth(photoBitmap: Bitmap, maxPortraitWidth: Int = 1_080): Bitmap {
        // if no scale size specified, no need to scale, so just return current bitmap
        if (maxPortraitWidth <= 0) {
            return photoBitmap
        }

        // Capping the shorter side works for both orientations. For example, 3000x4000 with a max
        // of 1080 gives a ratio of 0.36 and a result of 1080x1440.
        val sourceWidth = minOf(photoBitmap.width, photoBitmap.height)
        val scaleRatio = maxPortraitWidth.toFloat() / sourceWidth.toFloat()
        // A ratio of 1 or more means the shorter side already fits, so the image is never
        // upscaled.
        if (scaleRatio >= 1f) {
            return photoBitmap
        }

        val scaledBitmap = photoBitmap.scale(
            (photoBitmap.width * scaleRatio).toInt(),
            (photoBitmap.height * scaleRatio).toInt()
        )
        return scaledBitmap
    }

    private companion object {
        const val RECEIPT_DIR = "receipt"
    }
}
