package app.image.transform

import android.graphics.Bitmap
import imaging.Size

/** A transformation applied to a bitmap. */
interface ImageTransformation {

  /** @return the transformed image */
  suspend fun transform(input: Bitmap, size: Size): Bitmap

  /**
   * Returns a String key for this transformation.
   */
  fun cacheKey(): String
}
