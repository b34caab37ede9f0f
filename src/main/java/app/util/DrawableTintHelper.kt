package app.util

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/** Tints a (wrapped) drawable with one colour and hands it back, for the view extensions. */
object DrawableTintHelper {
    fun tint(drawable: Drawable, @ColorInt color: Int): Drawable = drawable.also { DrawableCompat.setTint(it, color) }
}
