/*
 * Shows a rounded loading placeholder bar drawn by its own background drawable. The drawable is
 * built on first access, which happens in init, as one line holding one element, with the line
 * height taken from placeholder_image_line_height. startAnimation and stopAnimation start and stop
 * that drawable. onMeasure keeps the parent-resolved width but fits the height to the drawable's
 * intrinsic height.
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

class ImagePlaceholderView(context: Context, attrs: AttributeSet) : View(context, attrs) {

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
                height = getDimensionPixelSize2(context, R.dimen.placeholder_image_line_height)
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
        // resolveSize returns the spec size for an exact spec, the smaller of the intrinsic height
        // and the spec size for an at-most spec, and the intrinsic height when unspecified.
        val height = View.resolveSize(drawable.intrinsicHeight, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, height)
    }
}
