/*
 * Draws a segmented progress bar of up to eight equal segments separated by slanted lines.
 * Completed segments get a gradient fill and a check icon, and the others get a tinted logo icon
 * on a flat background. setProgress stores the counts and invalidates the view. onDraw clips to a
 * rectangle inset by the border width, rebuilt in onSizeChanged, then paints the fill, the
 * separators and the icons, and draws the border outside the clip. Height and icon size come from
 * the size attribute read in init, and onMeasure forces that height.
 */
package com.jalravo.driverapp.feature.doxgety.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import com.jalravo.driverapp.feature.doxgety.R
import m0.ColorBlendMode
import m0.PorterDuffColors

class ChallengeProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * progressHeight and imageSize start with the medium and small values, and init overwrites
     * both from the size attribute.
     */
    private var progressHeight = context.resources.getDimensionPixelOffset(R.dimen.challenge_progress_height_medium)
    private val borderWidth = context.resources.getDimensionPixelSize(R.dimen.challenge_progress_border_width).toFloat()
    private val separatorWidth = context.resources.getDimensionPixelOffset(R.dimen.challenge_progress_separator_width)
    private var imageSize = context.resources.getDimensionPixelSize(R.dimen.challenge_progress_image_size_small)

    private val separatorColor = ContextCompat.getColor(context, R.color.challenge_progress_separator_color)
    private val completedColor = ContextCompat.getColor(context, R.color.challenge_progress_completed_color)
    private val notCompletedColor = ContextCompat.getColor(context, R.color.challenge_progress_not_completed_color)
    private val notCompletedBackground =
        ContextCompat.getColor(context, R.color.challenge_progress_not_completed_background)

    private val borderDrawable = ContextCompat.getDrawable(context, R.drawable.challenge_progress_border)
    private val completedGradient = ContextCompat.getDrawable(context, R.drawable.challenge_progress_completed_gradient)
    private val completedIcon = ContextCompat.getDrawable(context, R.drawable.ic_check_outlined)?.apply {
        setColorFilter(PorterDuffColors.create(completedColor, ColorBlendMode.SRC_ATOP))
    }
    private val incompleteIcon = ContextCompat.getDrawable(context, R.drawable.uikit_ic_jalravo)?.apply {
        setColorFilter(PorterDuffColors.create(notCompletedColor, ColorBlendMode.SRC_ATOP))
    }

    private val clipPath = Path()
    private val progressPath = Path()

    var numberOfChallenges: Int = 0
        private set
    var numberOfCompleted: Int = 0
        private set

    fun setProgress(numberOfChallenges: Int, numberOfCompleted: Int) {
        // maximum 8 segments
        this.numberOfChallenges = minOf(numberOfChallenges, 8)
        // The completed count is stored as given. drawProgress treats any value at or above the
        // total as a full bar. For example, setProgress(10, 3) gives 8 segments with 3 filled.
        this.numberOfCompleted = numberOfCompleted

        invalidate()
    }

    private val separatorPaint = Paint().apply {
        color = separatorColor
        strokeWidth = borderWidth
        isAntiAlias = true
    }

    /**
     * The rectangle is inset by borderWidth on every side, so the fill and icons stay inside the
     * border drawn later. Zero corner radii make it a plain rectangle.
     */
    private fun updateClipPath() {
        clipPath.reset()
        clipPath.addRoundRect(
            borderWidth,
            borderWidth,
            width - borderWidth,
            height - borderWidth,
            0f,
            0f,
            Path.Direction.CCW,
        )
        clipPath.close()
    }

    private fun drawProgress(canvas: Canvas) {
        canvas.drawColor(notCompletedBackground)
        // With zero segments or none completed, only the background shows.
        if (numberOfChallenges == 0 || numberOfCompleted == 0) return

        if (numberOfCompleted < numberOfChallenges) {
            // The fill edge lands on the separator after the last completed segment. For example,
            // with width 300, border 2, separatorWidth 6 and 4 segments, the segment width is
            // 72.5. Two completed segments give 2 + 72.5 + 3 + 72.5 = 150, which is where the
            // second separator starts.
            val progress = borderWidth +
                getSegmentWidth() +
                (getSeparatorWidthAdjustment() / 2) +
                (getSegmentWidth() * (numberOfCompleted - 1))

            progressPath.reset()
            progressPath.moveTo(0f, 0f)
            progressPath.lineTo(progress, 0f)
            // The bottom edge ends separatorWidth further left than the top edge, giving the same
            // slant as the separator lines.
            progressPath.lineTo(progress - separatorWidth, height.toFloat())
            progressPath.lineTo(0f, height.toFloat())
            progressPath.lineTo(0f, 0f)
            progressPath.close()

            canvas.save()
            canvas.clipPath(progressPath)

            // The gradient is stretched over the filled width only, and the clip cuts its right
            // edge to the slant.
            completedGradient?.setBounds(0, 0, progress.toInt(), height)
            completedGradient?.draw(canvas)

            canvas.restore()
        } else {
            completedGradient?.setBounds(0, 0, width, height)
            completedGradient?.draw(canvas)
        }
    }

    private fun drawBorder(canvas: Canvas) {
        borderDrawable?.setBounds(0, 0, width, height)
        borderDrawable?.draw(canvas)
    }

    private fun drawSegments(canvas: Canvas) {
        // x starts at the first segment's centre plus half the separator adjustment. The icon
        // bounds subtract that half again. In the example above, x is 41.25 and the first icon is
        // centred at 38.25.
        var x = borderWidth + (getSegmentWidth() / 2) + (getSeparatorWidthAdjustment() / 2)

        repeat(numberOfChallenges) { index ->
            val icon = if (index < numberOfCompleted) completedIcon else incompleteIcon
            // imageSize / 2 is integer division, so an odd size shifts the icon by half a pixel.
            val top = height / 2f - imageSize / 2
            icon?.setBounds(
                (x - (getSeparatorWidthAdjustment() / 2) - (imageSize / 2)).toInt(),
                top.toInt(),
                (x - (getSeparatorWidthAdjustment() / 2) + (imageSize / 2)).toInt(),
                (imageSize + top).toInt(),
            )
            // If the chosen drawable is null, the remaining icons are not drawn.
            icon?.draw(canvas) ?: return

            x += getSegmentWidth()
        }
    }

    private fun drawSeparators(canvas: Canvas) {
        var x = (borderWidth + getSegmentWidth() + (getSeparatorWidthAdjustment() / 2))

        // There are one fewer separators than segments, and with zero segments the loop does not
        // run.
        repeat(numberOfChallenges - 1) {
            // Each line runs from x at the top to x minus separatorWidth at the bottom, matching
            // the slanted edge of the fill.
            canvas.drawLine(
                x,
                0f,
                x - separatorWidth,
                height.toFloat(),
                separatorPaint,
            )

            x += getSegmentWidth()
        }
    }

    private fun getSegmentWidth(): Float {
        // Both outer borders are subtracted, plus one borderWidth for each gap between segments.
        return (width - (borderWidth * 2) - ((numberOfChallenges - 1) * borderWidth)) / numberOfChallenges
    }

    /**
     * A single segment has no separators, so no offset is applied.
     */
    private fun getSeparatorWidthAdjustment(): Int = if (numberOfChallenges > 1) separatorWidth else 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The border is drawn after restore, so the clip does not trim it.
        canvas.save()
        canvas.clipPath(clipPath)
        drawProgress(canvas)
        drawSeparators(canvas)
        drawSegments(canvas)
        canvas.restore()
        drawBorder(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is always exactly progressHeight, whatever the layout params say. The width
        // follows the parent's spec.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(progressHeight, View.MeasureSpec.EXACTLY),
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateClipPath()
    }

    init {
        // LinearLayout skips onDraw unless this flag is cleared.
        setWillNotDraw(false)
        context.obtainStyledAttributes(attrs, R.styleable.ChallengeProgressView).use {
            // The default of 0 selects the small height and small icon. Any other value selects
            // the medium height and medium icon.
            val progressSize = it.getInteger(R.styleable.ChallengeProgressView_challengeProgressSize, 0)

            progressHeight = if (progressSize == 0) {
                context.resources.getDimensionPixelOffset(R.dimen.challenge_progress_height_small)
            } else {
                context.resources.getDimensionPixelOffset(R.dimen.challenge_progress_height_medium)
            }

            imageSize = if (progressSize == 0) {
                context.resources.getDimensionPixelSize(R.dimen.challenge_progress_image_size_small)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.challenge_progress_image_size_medium)
            }

            val numberOfChallenges = it.getInteger(R.styleable.ChallengeProgressView_numberOfChallenges, 0)
            val numberOfCompleted = it.getInteger(R.styleable.ChallengeProgressView_numberOfCompleted, 0)
            // Counts set in XML go through the same setter, so the cap of 8 applies to them too.
            setProgress(numberOfChallenges, numberOfCompleted)
        }
    }
}
