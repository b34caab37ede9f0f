/*
 * Shows an image with a text label whose glyphs are painted with a horizontal three-colour
 * gradient. The constructor inflates the child views, then reads styled attributes for the image,
 * the text and the text margins. Assigning badgeText stores the text and applies the gradient,
 * which is sized to the text view's width. When that width is not yet final, the gradient waits
 * for the next layout pass. onMeasure ignores the parent's size limits, so the badge always
 * measures at the size its content wants.
 */
package com.jalravo.driverapp.feature.doxgety.ui.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import androidx.core.view.ViewCompat
import androidx.core.view.doOnNextLayout
import com.jalravo.driverapp.feature.doxgety.R
import f5.ChallengeBadgeBinding

class ChallengeBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var badgeImage: Drawable
        get() = binding.challengeBadgeImage.drawable
        set(value) = binding.challengeBadgeImage.setImageDrawable(value)

    var badgeText: String
        get() = binding.challengeBadgeTextView.text.toString()
        set(value) {
            binding.challengeBadgeTextView.text = value

            // The gradient depends on the text view's width, so wait for layout when it isn't known yet
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                // The listener fires once. Several assignments before a layout each register one,
                // and all of them read the same final width.
                doOnNextLayout {
                    binding.challengeBadgeTextView.applyGradient()
                }
            } else {
                binding.challengeBadgeTextView.applyGradient()
            }
        }

    fun setBadgeImageResource(resId: Int) {
        binding.challengeBadgeImage.setImageResource(resId)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both specs are UNSPECIFIED, so a match_parent or exact size from the parent has no
        // effect and children measure at their natural size.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        super.onMeasure(spec, spec)
    }

    /**
     * The property has no initializer. The init block assigns it before anything else, and the
     * setters called from init depend on that order.
     */
    private var binding: ChallengeBadgeBinding

    init {
        // Passing this as the parent attaches the inflated children directly to the badge.
        binding = ChallengeBadgeBinding.inflate(LayoutInflater.from(context), this)

        // use recycles the TypedArray after the block, even if it throws.
        context.obtainStyledAttributes(attrs, R.styleable.ChallengeBadgeView).use {
            setBadgeImageResource(
                it.getResourceId(
                    R.styleable.ChallengeBadgeView_badgeImage,
                    R.drawable.challenge_completed_badge,
                )
            )
            // A missing attribute gives an empty label. Because this goes through the setter, the
            // gradient is deferred, since the view has not been laid out during construction.
            badgeText = it.getString(R.styleable.ChallengeBadgeView_badgeText) ?: ""

            // Apply the text margins from the XML attributes
            (binding.challengeBadgeTextView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                val marginTop = it.getDimensionPixelSize(R.styleable.ChallengeBadgeView_badgeTextMarginTop, 0)
                val marginStart = it.getDimensionPixelSize(R.styleable.ChallengeBadgeView_badgeTextMarginStart, 0)
                val marginEnd = it.getDimensionPixelSize(R.styleable.ChallengeBadgeView_badgeTextMarginEnd, 0)
                val marginBottom = it.getDimensionPixelSize(R.styleable.ChallengeBadgeView_badgeTextMarginBottom, 0)

                this.marginStart = marginStart
                topMargin = marginTop
                this.marginEnd = marginEnd
                bottomMargin = marginBottom
            }
        }
    }

    /**
     * The null positions array spreads the three colours evenly, and CLAMP extends the edge
     * colours past both ends.
     */
    private fun TextView.applyGradient() {
        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.challenge_badge_gradient_start),
            ContextCompat.getColor(context, R.color.challenge_badge_gradient_center),
            ContextCompat.getColor(context, R.color.challenge_badge_gradient_end),
        )
        // For example, with a width of 120 px the start colour is at x 0, the centre colour at 60
        // and the end colour at 120. Any text beyond that width takes the end colour.
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
    }
}
