/*
 * Shows a rounded placeholder bar whose animated drawable is the view's background. On first
 * access, which happens in init, the drawable is built as one line holding one element, with the
 * line height taken from placeholder_line_height. startAnimation and stopAnimation control that
 * drawable. onMeasure keeps the parent-resolved width and sizes the height from the drawable.
 */
package com.jalravo.driverapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.extensions.getDimensionPixelSize2
import app.util.lazyNone
import com.jalravo.driverapp.core.R
import placeholder2.PlaceholderDrawable
import placeholder2.placeholder

class PlaceholderView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    val drawable: PlaceholderDrawable by lazyNone { createPlaceholderDrawable(context) }

    init {
        background = drawable
    }

    private fun createPlaceholderDrawable(context: Context) =
        placeholder {
            this.context = context
            rounded = true
            baseColor = context.getColor(R.color.anchovy_20)

            addLine {
                height = getDimensionPixelSize2(context, R.dimen.placeholder_line_height)
                addElement {
                    widthRatio = 1f
                }
            }
        }

    fun startAnimation() {
        drawable.start()
    }

    fun stopAnimation() {
        drawable.stop()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For wrap_content under a 100px limit with a 24px intrinsic height, the height becomes
        // 24px; an exact spec of 50px gives 50px.
        val height = View.resolveSize(drawable.intrinsicHeight, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, height)
    }
}
