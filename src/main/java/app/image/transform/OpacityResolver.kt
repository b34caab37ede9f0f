package app.image.transform

import android.graphics.Canvas

/** Resolves the opacity of a bitmap. */
interface OpacityResolver {
  /** @return the opacity of the bitmap on this canvas */
  fun resolveOpacity(canvas: Canvas): Opacity
}
