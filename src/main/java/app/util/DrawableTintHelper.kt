package app.util

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

object DrawableTintHelper {
    /**
     * Tints the drawable itself and hands it back, so a call can stand where the drawable is used.
     */
    fun tint(drawable: Drawable, @ColorInt color: Int): Drawable =
        drawable.also { DrawableCompat.setTint(it, color) }
}
