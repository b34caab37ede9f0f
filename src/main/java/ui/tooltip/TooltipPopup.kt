/*
 * Shows a tooltip popup anchored to a view, with an optional title, an optional message that can
 * carry a highlighted prefix, and an arrow pointing up or down. A click on the tooltip itself
 * dismisses it. show binds the title, message and pointer into one inflated layout and measures
 * it. It then derives the x and y offsets from the measured size and the anchor width before
 * calling showAsDropDown. The binding is reused across calls, so each bind step resets state that
 * an earlier show may have changed: visibility, margins and which pointer is shown.
 */
package ui.tooltip

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.binding.FloatingTooltipBinding
import com.jalravo.driverapp.domain.R
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.StringSpecification.Null
import com.jalravo.driverapp.model.resolve
import ui.tooltip.TooltipPopup.TitleAlignment.CenterAlignment
import ui.tooltip.TooltipPopup.TitleAlignment.EndAlignment
import ui.tooltip.TooltipPopup.TitleAlignment.StartAlignment
import ui.tooltip.TooltipPopup.TooltipHorizontalPosition.CenterPosition
import ui.tooltip.TooltipPopup.TooltipHorizontalPosition.EndPosition
import ui.tooltip.TooltipPopup.TooltipHorizontalPosition.StartPosition

class TooltipPopup(
    private val context: Context
) : PopupWindow(context) {
    private val binding = FloatingTooltipBinding.inflate(LayoutInflater.from(context))
    /**
     * Both values are pixel sizes and are used directly as layout margins and widths.
     */
    private val pointerWidth = context.resources.getDimensionPixelSize(R.dimen.floating_tooltip_pointer_width)
    private val pointerMargin = context.resources.getDimensionPixelSize(R.dimen.floating_tooltip_margin)
    /**
     * Read from the inflated layout before any show call changes it, so bindMessage can restore it
     * after a title-less tooltip has set it to 0.
     */
    private val messageTopMargin = (binding.messageView.layoutParams as LinearLayout.LayoutParams).topMargin

    /**
     * pointingUp true shows the top pointer and places the popup below the anchor; false shows the
     * bottom pointer and lifts the popup above the anchor.
     */
    data class TooltipData(
        val anchorView: View,
        val horizontalPosition: TooltipHorizontalPosition,
        val yOffset: Int,
        val title: StringSpecification,
        val titleTextAlignment: TitleAlignment = TitleAlignment.StartAlignment,
        val message: StringSpecification,
        val pointingUp: Boolean = true,
        val shouldShowNew: Boolean = false
    )

    fun show(tooltipData: TooltipData) {
        contentView = binding.root
        width = LayoutParams.WRAP_CONTENT
        height = LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable())
        contentView.setOnClickListener {
            dismiss()
        }
        isOutsideTouchable = true
        bindTitle(tooltipData.title, tooltipData.titleTextAlignment)
        bindMessage(tooltipData.title, tooltipData.message, tooltipData.shouldShowNew)
        val gravity = gravityForPosition(tooltipData.horizontalPosition)
        val anchorWidth = tooltipData.anchorView.width
        (if (tooltipData.pointingUp) binding.bottomPointer else binding.topPointer).visibility = View.GONE
        bindPointer(anchorWidth, gravity, tooltipData.horizontalPosition, if (tooltipData.pointingUp) binding.topPointer else binding.bottomPointer)
        /**
         * Measuring must happen here because computeXOffset and the downward-pointing yOffset read
         * measuredWidth and measuredHeight.
         */
        contentView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val xOffset = computeXOffset(anchorWidth, tooltipData.horizontalPosition)
        /**
         * showAsDropDown places the popup below the anchor, so pointing down lifts it by its own
         * height plus the gap; for example, height 120 and yOffset 8 give -128.
         */
        val yOffset = if (tooltipData.pointingUp) tooltipData.yOffset else -(contentView.measuredHeight + tooltipData.yOffset)
        showAsDropDown(tooltipData.anchorView, xOffset, yOffset, gravity)
    }

    private fun gravityForPosition(tooltipPosition: TooltipHorizontalPosition) = when (tooltipPosition) {
        EndPosition -> Gravity.END
        StartPosition -> Gravity.START
        CenterPosition -> Gravity.CENTER_HORIZONTAL
    }

    /**
     * Returns the horizontal shift that is passed together with the matching gravity; for
     * CenterPosition, an anchor 200 wide and a popup 300 wide give 100 - 150 = -50.
     */
    private fun computeXOffset(anchorViewWidth: Int, tooltipPosition: TooltipHorizontalPosition): Int {
        return when (tooltipPosition) {
            StartPosition -> 0
            EndPosition -> -(contentView.measuredWidth)
            CenterPosition -> (anchorViewWidth / 2) - (contentView.measuredWidth / 2)
        }
    }

    /**
     * The title is passed in only to choose the message's top margin.
     */
    private fun bindMessage(title: StringSpecification, message: StringSpecification, shouldShowNew: Boolean) {
        binding.messageView.isVisible = message != Null
        if (title is Null) {
            // Adjust margin when there is no title.
            val params = binding.messageView.layoutParams as LinearLayout.LayoutParams
            params.topMargin = 0
            binding.messageView.layoutParams = params
        } else {
            val params = binding.messageView.layoutParams as LinearLayout.LayoutParams
            // Restores the layout's original margin, which an earlier title-less show may have set
            // to 0.
            params.topMargin = messageTopMargin
            binding.messageView.layoutParams = params
        }
        // When the message is Null, its old text is left in place; the view was hidden above.
        if (message != Null) {
            if (shouldShowNew) {
                binding.messageView.text = buildMessageSpan(message)
            } else {
                binding.messageView.text = context.resolve(message)
            }
        }
    }

    /**
     * Prepends the resource label to the resolved message, then colours and bolds only the label.
     * A 4-character label gets both spans over indices 0 to 4. EXCLUSIVE_EXCLUSIVE keeps text
     * inserted at either boundary outside the spans.
     */
    private fun buildMessageSpan(messageSpecification: StringSpecification): Spannable {
        val highlightedTextResValue = context.getString(R.string.rider_generic_new_tooltip)
        val highlightedText = context.resolve(messageSpecification)
        val completeText = SpannableString(highlightedTextResValue + highlightedText)
        completeText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.mustard_100)),
            0,
            highlightedTextResValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        completeText.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            highlightedTextResValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return completeText
    }

    private fun bindTitle(title: StringSpecification, titleTextAlignment: TitleAlignment) {
        val titleView = binding.titleView
        // Alignment is applied even when the title ends up hidden.
        titleView.gravity = titleGravity(titleTextAlignment)
        if (title is Null) {
            titleView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            titleView.text = context.resolve(title)
        }
    }

    private fun titleGravity(titleTextAlignment: TitleAlignment) = when(titleTextAlignment) {
        StartAlignment -> Gravity.START
        EndAlignment -> Gravity.END
        CenterAlignment -> Gravity.CENTER_HORIZONTAL
    }

    /**
     * Shows the pointer again, since an earlier show may have hidden it, and gives it the same
     * gravity as the popup.
     */
    private fun bindPointer(anchorViewWidth: Int, gravity: Int, tooltipPosition: TooltipHorizontalPosition, pointer: View) {
        pointer.visibility = View.VISIBLE
        val params = pointer.layoutParams as LinearLayout.LayoutParams
        params.gravity = gravity
        // Only the EndPosition case uses this value: an anchor 200 wide, pointerWidth 24 and
        // pointerMargin 8 give marginEnd 100 - 12 - 8 = 80.
        val centerPointerMargin = (anchorViewWidth / 2) - (pointerWidth / 2)
        when (tooltipPosition) {
            // Start placement ignores the anchor width and insets the pointer by five pointer
            // margins.
            StartPosition -> params.marginStart = pointerMargin * 5
            EndPosition -> params.marginEnd = centerPointerMargin - pointerMargin
            CenterPosition -> { }
        }
        pointer.layoutParams = params
    }

    /**
     * Each position selects the popup gravity, the x offset and the pointer margin together.
     */
    sealed class TooltipHorizontalPosition {
        object StartPosition : TooltipHorizontalPosition()
        object EndPosition : TooltipHorizontalPosition()
        object CenterPosition : TooltipHorizontalPosition()
    }

    sealed class TitleAlignment {
        object StartAlignment : TitleAlignment()
        object EndAlignment : TitleAlignment()
        object CenterAlignment : TitleAlignment()
    }

    companion object {
    }
}
