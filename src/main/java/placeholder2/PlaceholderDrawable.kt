/*
 * Draws a shimmering loading skeleton. Rows of blocks are painted once into an alpha-only mask
 * bitmap whenever the bounds change. draw() then paints that mask through a horizontal linear
 * gradient whose position a repeating ValueAnimator drives. start() may arrive before any bounds
 * exist; the request is then remembered and carried out from onBoundsChange. In right-to-left
 * layouts the lines are laid out in reverse and the whole canvas is rotated 180 degrees, so the
 * first line still ends up on top and blocks run from the right edge.
 */
package placeholder2

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View.LAYOUT_DIRECTION_RTL
import app.ui.extensions.getDimensionPixelSize2
import app.ui.extensions.getThemeAttributeValue
import com.jalravo.common.ui.R
import interpolator.AnimationInterpolator

class PlaceholderDrawable internal constructor(context: Context) : Drawable(), Animatable {

    private val paint = Paint()
    /**
     * Opaque black fill; only its alpha reaches the ALPHA_8 mask, so the gradient supplies every
     * visible color.
     */
    private val blockPaint = createBlockPaint()

    /**
     * Rebuilt in each onBoundsChange from the current baseColor, so a later change to baseColor
     * shows only after the next bounds change.
     */
    private var gradient: LinearGradient? = null
    /**
     * Alpha mask of all blocks, sized to the bounds; while it is null, draw paints nothing.
     */
    private var bitmap: Bitmap? = null

    private var animator: ValueAnimator? = null

    /**
     * START_REQUESTED records a start() made before any bounds arrived, so onBoundsChange can
     * finish it.
     */
    private enum class AnimationState {
        STOPPED, START_REQUESTED, RUNNING
    }

    var baseColor = getThemeAttributeValue(context, R.attr.background_neutral_subtle)
    private val highlightColor = getThemeAttributeValue(context, R.attr.background_neutral_muted)
    /**
     * Used as both the x and y corner radius, and only when rounded is true.
     */
    var cornerRadius = getDimensionPixelSize2(context, R.dimen.placeholder_radius)
    /**
     * Delay in milliseconds before the first shimmer cycle, read when start() builds the animator.
     */
    var startDelay = 0
    var rounded = false
    var lineSpacing = 0

    private val lines = mutableListOf<PlaceholderLine>()

    private val matrix = Matrix()
    /**
     * Current animator value, from 0 up to the bounds width captured in start(); stop() resets it
     * to 0.
     */
    private var shimmerOffset = 0f
    private var bounds: Rect? = null

    /**
     * Read once at construction, so a later direction change does not flip an existing drawable.
     */
    private val layoutDirection = context.resources.configuration.layoutDirection
    private var animationState = AnimationState.STOPPED

    class PlaceholderLine(
        val height: Int,
        val elements: List<PlaceholderElement>
    )

    /**
     * Widths resolve in drawLine: widthRatio of the bounds width wins, then the fixed width, then
     * 0.
     */
    sealed class PlaceholderElement {
        abstract val widthRatio: Float?
        abstract val width: Int?

        class BlockElement(
            override val widthRatio: Float?,
            override val width: Int?,
            private val radius: Int? = null,
            private val color: Int? = null
        ) : PlaceholderElement()
    }

    /**
     * The gradient spans x from minus the width to 0, with base color at both ends and the
     * highlight in the middle, and CLAMP extends the base color on either side; with width 400 the
     * peak sits at -200 before draw translates it.
     */
    private fun createGradient(bounds: Rect, color: Int): LinearGradient {
        return LinearGradient(
            -bounds.width().toFloat(), 0f, 0f, 0f,
            intArrayOf(color, highlightColor, color),
            floatArrayOf(0f, .5f, 1f), Shader.TileMode.CLAMP
        )
    }

    private fun createBlockPaint(): Paint {
        return Paint().apply {
            color = Color.BLACK
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    private fun drawBlock(
        canvas: Canvas,
        bounds: Rect,
        x: Int,
        y: Int,
        width: Int,
        height: Int
    ) {
        // Coordinates are relative to the mask bitmap's origin; draw places the bitmap at the
        // bounds' top-left.
        val left = x
        val top = y
        if (rounded) {
            canvas.drawRoundRect(
                left.toFloat(), top.toFloat(), (left + width).toFloat(), (top + height).toFloat(),
                cornerRadius.toFloat(),
                cornerRadius.toFloat(), blockPaint
            )
        } else {
            canvas.drawRect(
                left.toFloat(),
                top.toFloat(),
                (left + width).toFloat(),
                (top + height).toFloat(),
                blockPaint
            )
        }
    }

    private fun drawLines(canvas: Canvas, bounds: Rect) {
        var y = 0
        for (i in lineIndices()) {
            val line = lines[i]
            // y is the top of the current line, accumulated by computeOffset in iteration order.
            y = computeOffset(y, i)
            Color.alpha(baseColor)
            drawLine(line, canvas, bounds, y)
        }
    }

    private fun drawLine(
        line: PlaceholderLine,
        canvas: Canvas,
        bounds: Rect,
        drawBlockTop: Int
    ) {
        var drawBlockLeft = 0
        for (element in line.elements) {
            // With a bounds width of 400, a ratio of 0.25 yields 100 pixels after toInt
            // truncation; with neither ratio nor width the element takes 0 pixels.
            val elementWidth = element.widthRatio?.let { bounds.width() * it }?.toInt()
                ?: element.width ?: 0
            if (element is PlaceholderElement.BlockElement) {
                drawBlock(canvas, bounds, drawBlockLeft, drawBlockTop, elementWidth, line.height)
            }
            // Blocks sit edge to edge with no gap, and anything past the bitmap width is clipped.
            drawBlockLeft += elementWidth
        }
    }

    /**
     * Adds the height of the line drawn just before this one, plus the spacing. In LTR, heights 20
     * and 12 with spacing 8 give tops 0 and 28. In RTL the second line is drawn first at 0 and the
     * first at 20, and the 180 degree rotation in draw turns a 40-pixel mask back into
     * first-on-top.
     */
    private fun computeOffset(current: Int, position: Int): Int {
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            // last line
            if (position == lines.size - 1) {
                return current
            }
            return current + lines[position + 1].height + lineSpacing
        } else {
            // first line
            if (position <= 0) {
                return current
            }
            return current + lines[position - 1].height + lineSpacing
        }
    }

    @SuppressLint("DrawAllocation")
    private fun createMaskBitmap(bounds: Rect) {
        // A new bitmap replaces the previous one on every non-empty bounds change, sized exactly
        // to the bounds.
        bitmap = Bitmap.createBitmap(
            bounds.width(),
            bounds.height(),
            Bitmap.Config.ALPHA_8
        )
        val canvas = Canvas(bitmap!!)
        drawLines(canvas, bounds)
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        shimmerOffset = animation.animatedValue as Float
        invalidateSelf()
    }

    private fun lineIndices(): IntProgression =
        when (layoutDirection) {
            LAYOUT_DIRECTION_RTL -> lines.indices.reversed()
            else -> lines.indices
        }

    /**
     * Returns this for chaining; a line added after bounds are set appears only once the next
     * bounds change rebuilds the mask.
     */
    fun addLine(line: PlaceholderLine): PlaceholderDrawable {
        lines.add(line)
        return this
    }

    override fun getIntrinsicHeight(): Int {
        // Heights 20 and 12 with spacing 8 give 40; a single line adds no spacing.
        val linesHeight = lines.sumBy { it.height }
        val spacing = lineSpacing * (lines.size - 1)
        return linesHeight + spacing
    }

    /**
     * Shimmer the gradient by translating it on the X.
     * Flip the drawing if in RTL.
     */
    override fun draw(canvas: Canvas) {
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            canvas.save()
            canvas.rotate(180f, getBounds().centerX().toFloat(), getBounds().centerY().toFloat())
        }
        // Shader coordinates are canvas coordinates, so the bounds' left edge is added to line the
        // gradient up with the bitmap. The factor 2 lets the peak travel twice the width: with
        // width 400 it moves from -200 to 600, fully entering and leaving the visible 0 to 400
        // range.
        matrix.setTranslate(2 * shimmerOffset + getBounds().left, 0f)
        gradient?.setLocalMatrix(matrix)
        paint.shader = gradient
        if (bitmap != null) {
            // Draw the line mask with the shimmer gradient as shader
            canvas.drawBitmap(bitmap!!, getBounds().left.toFloat(), getBounds().top.toFloat(), paint)
        }
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            canvas.restore()
        }
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat")
    )
    /**
     * Gaps between blocks stay transparent in the mask, so the drawable is reported as
     * translucent.
     */
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        throw UnsupportedOperationException("set alpha not supported for PlaceholderDrawable")
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        throw UnsupportedOperationException("set color filter not supported for PlaceholderDrawable")
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Bounds must be stored before the deferred start() below, because start() reads their
        // width and would otherwise defer again.
        this.bounds = bounds
        // Empty bounds drop the mask rather than creating a zero-size bitmap, which
        // Bitmap.createBitmap rejects.
        if (bounds.isEmpty) {
            bitmap = null
        } else {
            createMaskBitmap(bounds)
        }
        if (animationState == AnimationState.START_REQUESTED) {
            start()
        }
        gradient = createGradient(bounds, baseColor)
    }

    /**
     * START_REQUESTED counts as not running, so repeated start() calls before bounds exist just
     * re-request.
     */
    override fun isRunning() = animationState == AnimationState.RUNNING

    /**
     * Start animating the [PlaceholderDrawable]
     */
    override fun start() {
        if (isRunning) {
            return
        }

        // Defer actual start until onBoundsChanged gets called
        if (bounds == null) {
            animationState = AnimationState.START_REQUESTED
            return
        }

        // The sweep runs from 0 to the bounds width at this moment, and bounds changes while
        // running keep that range. It repeats indefinitely with a 1200 ms cycle.
        animator = ValueAnimator.ofFloat(0f, bounds!!.width().toFloat()).apply {
            interpolator = AnimationInterpolator()
            repeatCount = ValueAnimator.INFINITE
            duration = 1200
            startDelay = this@PlaceholderDrawable.startDelay.toLong()
            addUpdateListener { animation -> onAnimationUpdate(animation) }
        }
        animator!!.start()
        animationState = AnimationState.RUNNING
    }

    /**
     * Stop animating the [PlaceholderDrawable]
     */
    override fun stop() {
        // A pending START_REQUESTED is cleared here, so the animation does not start on the next
        // bounds change.
        if (!isRunning) {
            animationState = AnimationState.STOPPED
            return
        }
        // After cancelling, the offset returns to 0, which parks the highlight left of the mask,
        // so the redraw shows the blocks in plain base color.
        animator?.cancel()
        animator = null
        animationState = AnimationState.STOPPED
        shimmerOffset = 0f
        invalidateSelf()
    }
}
