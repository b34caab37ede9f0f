package placeholder

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import com.google.accompanist.placeholder.PlaceholderHighlight

/**
 * A still highlight for placeholders: one colour and no running animation, so the placeholder's
 * own colour shows (the highlight's alpha follows the animation progress, which stays at 0).
 */
class PlaceholderBrush private constructor(private val color: Color) : PlaceholderHighlight {
    override val animationSpec: InfiniteRepeatableSpec<Float>? = null

    override fun brush(progress: Float, size: Size): Brush = SolidColor(color)

    override fun alpha(progress: Float): Float = progress

    companion object {
        fun fromColor(color: Color): PlaceholderBrush = PlaceholderBrush(color)
    }
}
