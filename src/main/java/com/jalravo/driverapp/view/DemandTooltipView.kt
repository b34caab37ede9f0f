/*
 * Shows a demand tooltip: a bound layout inflated into this ConstraintLayout over a background
 * drawable with a downward arrow. The arrow's size is set in dp and computed lazily. onMeasure
 * adds the arrow height to the measured height so the arrow has room below the content.
 * updateDemand, setDemandInfo and setTime each pass text to one child view through setTextOrHide.
 */
package com.jalravo.driverapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import app.home.binding.TooltipBinding
import app.ui.common.DownArrowDrawable
import app.ui.extensions.setTextOrHide
import app.util.dpToPx
import app.util.lazyNone
import app.util.setImageTintAttr
import com.jalravo.driverapp.home.R

class DemandTooltipView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val downArrowHeight: Int by lazyNone { arrowHeightPx(context) }
    private val downArrowWidth: Int by lazyNone { arrowWidthPx(context) }

    private val binding: TooltipBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = TooltipBinding.inflate(inflater, this)

        // Reading the arrow sizes here forces the lazy values during init, before the first
        // measure.
        background = DownArrowDrawable(context, downArrowHeight, downArrowWidth)
    }

    private fun arrowHeightPx(context: Context) = context.dpToPx(8)

    private fun arrowWidthPx(context: Context) = context.dpToPx(12)

    fun updateDemand(message: CharSequence?, iconTint: Int = R.attr.iconColorAction) {
        // The icon is hidden for both a null and an empty message.
        binding.mapCardDemandIcon.isGone = message.isNullOrEmpty()
        binding.mapCardDemandIcon.setImageTintAttr(iconTint)
        binding.mapCardDemandSurge.setTextOrHide(message)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: content that measures 40px tall with an 8dp arrow at 2x density gets 40 + 16 =
        // 56px.
        setMeasuredDimension(measuredWidth, measuredHeight + downArrowHeight)
    }

    fun setDemandInfo(message: String?) {
        binding.mapCardDemandInfo.setTextOrHide(message)
    }

    fun setTime(message: CharSequence?) {
        binding.mapCardDemandTime.setTextOrHide(message)
    }
}
