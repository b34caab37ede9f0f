/*
 * Draws a rounded background with a surface layer and, on top of it, an accent layer whose alpha
 * is animated whenever `state` switches between online and offline. Assigning `state` tints the
 * matching drawable from a theme color attribute, then calls fadeIn or fadeOut. Both fades cancel
 * any running animator and start from the accent's current alpha, so reversing mid-fade carries on
 * from where it stopped. onSizeChanged gives both drawables their corners and bounds, and onDraw
 * paints the surface first so the accent covers it.
 */
package com.jalravo.driverapp.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.interpolator.a.a.b
import com.jalravo.common.ui.theme.ThemeColors
import com.jalravo.driverapp.home.R

class HomeScreenOfflineOnlineBackground @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * Full view bounds, rebuilt on every size change and used as the surface's bounds.
     */
    private var sizeRect: RectF
    private val topCornerRadius: Float = context.resources.getDimensionPixelSize(
        R.dimen
            .offline_online_bg_radius
    ).toFloat()
    private val bottomCornerRadius: Float = context.resources.getDimensionPixelSize(
        R.dimen
            .offline_online_bg_radius
    ).toFloat()
    private val secondaryBounds: RectF

    private val interpolator = b()

    private val surfaceDrawable: PaintDrawable

    private val accentDrawable: PaintDrawable

    /**
     * Kept so the next state change can cancel a fade that is still running.
     */
    private var animator: ValueAnimator? = null

    /**
     * A Kotlin property initializer bypasses the custom setter, so construction starts no
     * animation and leaves the accent invisible.
     */
    var state: BackgroundState = BackgroundState.OfflineState(R.attr.backgroundSurfaceColor)
        set(value) {
            field = value
            when (state) {
                is BackgroundState.OnlineState -> {
                    accentDrawable.setTint(
                        ThemeColors.resolveColorAttr(context, (state as BackgroundState.OnlineState).colorAttr)
                    )
                    // The tint is applied before the fade starts, so the first visible frame
                    // already has the new color.
                    fadeIn()
                }
                is BackgroundState.OfflineState -> {
                    surfaceDrawable.setTint(
                        ThemeColors.resolveColorAttr(context, (state as BackgroundState.OfflineState).colorAttr)
                    )
                    fadeOut()
                }
            }
        }

    init {
        sizeRect = RectF(0f, 0f, 0f, 0f)
        secondaryBounds = RectF(0f, 0f, 0f, 0f)
        val surfaceColor = ThemeColors.resolveColorAttr(context, R.attr.backgroundSurfaceColor)
        val calloutColor = ThemeColors.resolveColorAttr(context, R.attr.backgroundSuccessColor)

        surfaceDrawable = PaintDrawable(surfaceColor)
        accentDrawable = PaintDrawable(calloutColor).apply {
            // Alpha 0 keeps the accent invisible until the first fade-in.
            this.alpha = 0
        }
    }

    private fun fadeIn() {
        animator?.cancel()
        // Starts from the current alpha, so a fade-in that interrupts a fade-out resumes from that
        // partial value rather than from 0.
        animator = ValueAnimator.ofInt(accentDrawable.alpha, 255).apply {
            duration = 100
            this.interpolator = this@HomeScreenOfflineOnlineBackground.interpolator
            addUpdateListener { animator ->
                val alpha = animator.animatedValue as Int

                // Converts alpha 0..255 into a 0..1 fraction, e.g. 191 gives about 0.75.
                val percentageIncrease = alpha.toFloat() / 255

                val left: Float
                val right: Float

                // The accent widens together with its alpha while fading in
                if (percentageIncrease < 0.1f) {
                    // Below 10% (alpha 0..25) left equals right, so the accent is a zero-width
                    // strip at one tenth of the width.
                    left = width * 0.1f
                    right = width * 0.1f
                } else {
                    // With width 400 and fraction 0.75, left is 100 and right is 300; at alpha 255
                    // the bounds span 0 to 400, the full width.
                    left = width - (width * percentageIncrease)
                    right = width * percentageIncrease
                }

                accentDrawable.bounds = Rect(
                    left.toInt(),
                    0,
                    right.toInt(),
                    height
                )

                // Bounds and alpha are both set before invalidate, so the redraw shows them
                // together.
                accentDrawable.alpha = alpha
                invalidate()
            }
            start()
        }
    }

    private fun fadeOut() {
        animator?.cancel()
        // Bounds are left untouched, so the accent fades out at whatever size the last fade-in
        // gave it.
        animator = ValueAnimator.ofInt(accentDrawable.alpha, 0).apply {
            duration = 100
            this.interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                accentDrawable.alpha = animator.animatedValue as Int
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The surface is drawn first, so the accent paints over it.
        surfaceDrawable.draw(canvas)
        accentDrawable.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        sizeRect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        // PaintDrawable reads these as x/y pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the two upper corners are rounded.
        val corners = floatArrayOf(
            topCornerRadius, topCornerRadius, bottomCornerRadius, bottomCornerRadius, 0f,
            0f, 0f, 0f
        )
        surfaceDrawable.apply {
            setCornerRadii(corners)
            bounds = Rect().apply {
                // roundOut rounds outward to whole pixels, so the integer bounds never fall short
                // of the float size.
                sizeRect.roundOut(this)
            }
        }
        accentDrawable.apply {
            setCornerRadii(corners)
            bounds = Rect().apply {
                // Online fills the whole view; otherwise secondaryBounds stays empty, so the accent
                // has no area until the next fade-in update sets its bounds.
                (if (this@HomeScreenOfflineOnlineBackground.state is BackgroundState.OnlineState) sizeRect else secondaryBounds)
                    .roundOut(this)
            }
        }
    }
}
