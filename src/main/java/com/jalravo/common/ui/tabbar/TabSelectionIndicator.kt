/*
 * Draws a rounded indicator behind the selected tab's text in an ObservableTabLayout and recolours
 * tab labels as the selection moves. setTabLayout must run first, because updateIndicator reads
 * the tab strip. Position updates, colour changes and strip layout changes all go through
 * updateIndicator, which computes the indicator's horizontal bounds in tab-strip coordinates and
 * blends text colours. setIndicatorBounds then hands the bounds to updateIndicatorRect, which
 * subtracts the tab layout's scroll offset before draw paints them.
 */
package com.jalravo.common.ui.tabbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.Y_2
import animation.IndicatorInterpolator
import app.ui.extensions.getColorCompat
import app.ui.extensions.getDimension2
import app.ui.extensions.getDimensionPixelSize2
import app.ui.extensions.setRelativePadding
import com.jalravo.common.ui.R
import kotlin.math.floor

class TabSelectionIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val tabPaddingStart: Int
    private val tabPaddingEnd: Int
    private val tabPaddingTop: Int
    private val tabPaddingBottom: Int

    private val cornerRadius: Float
    private val tabStripPadding: Int

    private var scrollOffset: Int = 0 // Note, this doesn't get multiplied by the layoutDirection value

    /**
     * -1 means nothing is selected yet. animateIndicatorTo does nothing while it stays -1.
     */
    private var selectedPosition: Int = -1
    private var selectionOffset = 0f
    /**
     * When both bounds are -1, the rect has zero width and draw skips it.
     */
    private var indicatorLeft = -1
    private var indicatorRight = -1

    /**
     * Stays null until setColors supplies a colour, and draw skips any paint that is null.
     */
    private var selectedIndicatorBackgroundPaint: Paint? = null
    private var selectedIndicatorStrokePaint: Paint? = null

    private var selectedTextColor: Int
    private var unselectedTextColor: Int

    private val indicatorRect = RectF()

    private lateinit var tabLayout: ObservableTabLayout
    private lateinit var tabStrip: ViewGroup

    init {
        with(context) {
            tabPaddingStart = getDimensionPixelSize2(R.dimen.tab_padding_sides)
            tabPaddingEnd = getDimensionPixelSize2(R.dimen.tab_padding_sides)
            tabPaddingTop = getDimensionPixelSize2(R.dimen.tab_padding_top_bottom)
            tabPaddingBottom = getDimensionPixelSize2(R.dimen.tab_padding_top_bottom)
            cornerRadius = getDimension2(R.dimen.tab_radius)
            tabStripPadding = getDimensionPixelSize2(R.dimen.tab_strip_padding)
            selectedTextColor = getColorCompat(R.color.black_100)
            unselectedTextColor = getColorCompat(R.color.white)
        }
    }

    internal fun setTabLayout(tabLayout: ObservableTabLayout) {
        this.tabLayout = tabLayout
        // The TabLayout's first child is taken to be the strip that holds one view per tab.
        tabStrip = tabLayout.getChildAt(0) as ViewGroup
        tabStrip.addOnLayoutChangeListener(::onTabStripLayoutChange)
        tabStrip.setRelativePadding(
            start = tabStripPadding,
            end = tabStripPadding
        )
        // This replaces any scroll listener already set on the tab layout.
        this.tabLayout.scrollChangedListener = object : ObservableTabLayout.ScrollChangedListener {
            override fun onScrolled(scrollX: Int, scrollY: Int) {
                this@TabSelectionIndicator.scrollOffset = scrollX
                this@TabSelectionIndicator.updateIndicatorRect()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The rect's bottom depends on height, so a resize must rebuild it.
        updateIndicatorRect()
    }

    fun setPositionAndOffset(position: Int, positionOffset: Float) {
        selectedPosition = position
        selectionOffset = positionOffset
        updateIndicator()
    }

    fun setColors(
        selectedTextColor: Int,
        unselectedTextColor: Int,
        selectedIndicatorBackgroundColor: Int?,
        selectedIndicatorStrokeColor: Int?
    ) {
        // A null colour leaves that paint as it is, and leaves it uncreated if it doesn't exist
        // yet.
        selectedIndicatorBackgroundColor?.let { getOrCreateSelectedIndicatorBackgroundPaint().color = it }
        selectedIndicatorStrokeColor?.let { getOrCreateSelectedIndicatorStrokePaint().color = it }
        this.unselectedTextColor = unselectedTextColor
        this.selectedTextColor = selectedTextColor
        updateIndicator()
    }

    fun animateIndicatorTo(position: Int) {
        if (selectedPosition != -1) {
            // Animates from the current fractional position, selectedPosition plus
            // selectionOffset, to the target position.
            val positionAndOffsetAnimator = ValueAnimator.ofFloat(selectedPosition + selectionOffset, position.toFloat()).apply {
                addUpdateListener { positionAndOffset ->
                    val animatedValue = positionAndOffset.animatedValue as Float
                    // Splits the value into a whole tab and a fraction. For example, 2.4 gives
                    // position 2 and offset 0.4.
                    val positionInt = floor(animatedValue.toDouble()).toInt()
                    setPositionAndOffset(positionInt, animatedValue - positionInt)
                }
                duration = 200
                interpolator = IndicatorInterpolator()
            }

            positionAndOffsetAnimator.start()
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Bounds of -1 and -1, or unchanged defaults, give an empty rect, so nothing is painted.
        if(!indicatorRect.isEmpty) {
            selectedIndicatorBackgroundPaint?.let { canvas.drawRoundRect(indicatorRect, cornerRadius, cornerRadius, it) }
            selectedIndicatorStrokePaint?.let { canvas.drawRoundRect(indicatorRect, cornerRadius, cornerRadius, it) }
        }
    }

    private fun onTabStripLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int){
        updateIndicator()
    }

    private fun getOrCreateSelectedIndicatorBackgroundPaint(): Paint {
        if (selectedIndicatorBackgroundPaint == null) {
            selectedIndicatorBackgroundPaint = Paint()
        }
        return requireNotNull(selectedIndicatorBackgroundPaint)
    }

    private fun getOrCreateSelectedIndicatorStrokePaint(): Paint {
        if (selectedIndicatorStrokePaint == null) {
            selectedIndicatorStrokePaint = Paint().apply {
                style = Paint.Style.STROKE
                isAntiAlias = true
                isDither = true

                with(context) {
                    strokeWidth = getDimension2(R.dimen.tab_stroke_width)
                }
            }
        }

        return requireNotNull(selectedIndicatorStrokePaint)
    }

    private fun setIndicatorBounds(left: Int, right: Int) {
        if (left != indicatorLeft || right != indicatorRight) {
            indicatorLeft = left
            indicatorRight = right
            updateIndicatorRect()
        }
    }

    private fun updateIndicator() {
        var left = -1
        var right = -1
        var selectedTab: TextView? = null
        var nextTab: TextView? = null

        // getChildAt returns null for an index out of range such as -1. A width of 0 means the tab
        // is not laid out yet, and in both cases the bounds stay -1.
        val selectedTabGroup = tabStrip.getChildAt(selectedPosition) as ViewGroup?
        if (selectedTabGroup != null && selectedTabGroup.width > 0) {

            selectedTab = selectedTabGroup.getTabTextView()

            left = selectedTab.computeTextLeft(selectedTabGroup)
            right = selectedTab.computeTextRight(selectedTabGroup)

            // The selected label fades from the selected colour toward its resting colour as the
            // offset grows toward 1.
            selectedTab.setTextColor(ColorUtils.blendARGB(selectedTextColor, selectedTab.resolveRestingTextColor(), selectionOffset))

            if (selectionOffset > 0F && selectedPosition < tabStrip.childCount - 1) {
                val nextTabView = tabStrip.getChildAt(selectedPosition + 1) as ViewGroup
                nextTab = nextTabView.getTabTextView()

                // The next label moves the opposite way. At offset 0.25 it is 25% of the way to
                // the selected colour, while the current tab keeps 75% of it.
                nextTab.setTextColor(ColorUtils.blendARGB(nextTab.resolveRestingTextColor(), selectedTextColor, selectionOffset))

                // Linear interpolation toward the next tab. A left of 100, a next left of 300 and
                // offset 0.25 give 0.25 × 300 + 0.75 × 100 = 150.
                left = (selectionOffset * nextTab.computeTextLeft(nextTabView) + (1F - selectionOffset) * left).toInt()
                right = (selectionOffset * nextTab.computeTextRight(nextTabView) + (1F - selectionOffset) * right).toInt()
            }

            // Shifts the bounds from strip coordinates by the tab layout's left padding.
            left += tabLayout.paddingLeft
            right += tabLayout.paddingLeft
        }

        var index = 0
        val childCount: Int = tabStrip.childCount
        while (index < childCount) {

            val tabGroup = tabStrip.getChildAt(index) as ViewGroup
            val textView = tabGroup.getTabTextView()
            // Every tab other than the two being blended goes back to its resting colour, which
            // clears colours left over from earlier positions.
            if (textView !== selectedTab && textView !== nextTab) {
                textView.setTextColor(textView.resolveRestingTextColor())
            }

            index++
        }

        setIndicatorBounds(left, right)
    }

    /**
     * Gives the text's left edge in strip coordinates, widened by the start padding. For example,
     * a tab at 200 with text starting at 30 and padding 16 gives 214.
     */
    private fun TextView.computeTextLeft(tabViewGroup: ViewGroup) = tabViewGroup.left + left - tabPaddingStart

    /**
     * This equals the tab's left plus the text's right edge, plus the end padding. A tab at 200,
     * width 150, with text ending at 120 and padding 16 gives 336.
     */
    private fun TextView.computeTextRight(tabViewGroup: ViewGroup) =
        tabViewGroup.right - (tabViewGroup.width - right) + tabPaddingEnd

    private fun TextView.resolveRestingTextColor(): Int {
        val textColorRest: Int
        // The tag, when present, holds a colour resource id for this label. Otherwise the shared
        // unselected colour is used.
        val tag = getTag(R.id.tab_resting_text_color)
        if (tag != null) {
            textColorRest = this@TabSelectionIndicator.context.getColorCompat(tag as Int)
        } else {
            textColorRest = unselectedTextColor
        }
        return textColorRest
    }

    private fun ViewGroup.getTabTextView(): TextView {
        // Expects each tab view to hold its label at child index 1, and the cast fails otherwise.
        return this.getChildAt(1) as TextView
    }

    private fun updateIndicatorRect() {
        // Subtracting scrollOffset makes the indicator follow the tab layout's scroll. For
        // example, a left of 214 with a scroll of 50 is drawn at 164. Top and bottom are inset by
        // the vertical tab padding.
        indicatorRect.set(
            (indicatorLeft - scrollOffset).toFloat(),
            tabPaddingTop.toFloat(),
            (indicatorRight - scrollOffset).toFloat(),
            (height - tabPaddingBottom).toFloat()
        )
        Y_2.f0(this)
    }

    companion object
}
