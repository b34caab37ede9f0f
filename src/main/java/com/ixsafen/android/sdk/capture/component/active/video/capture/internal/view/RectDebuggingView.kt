/*
 * A view that outlines a list of rectangles with an unfilled white stroke 5 pixels wide. Callers
 * pass a new list through drawRects, which replaces the previous set and schedules a redraw that
 * onDraw paints.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF

internal class RectDebuggingView : View {

    /**
     * The view keeps its own copy, so later changes to the caller's list do not show until
     * drawRects is called again.
     */
    private val rects = mutableListOf<IxsafenRectF>()
    private val paint: Paint

    /**
     * All three constructors build the same stroke paint, so any change to its style must be made
     * in each of them.
     */
    constructor(context: Context) : super(context) {
        paint = Paint().apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, android.R.color.white)
            strokeWidth = 5f
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint = Paint().apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, android.R.color.white)
            strokeWidth = 5f
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint = Paint().apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, android.R.color.white)
            strokeWidth = 5f
        }
    }

    /**
     * Passing an empty list clears every outline on the next draw.
     */
    fun drawRects(rects: List<IxsafenRectF>) {
        this.rects.clear()
        this.rects.addAll(rects)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        rects.forEach {
            // Each rectangle is converted on every draw and painted as given, with no scaling
            // applied here.
            canvas.drawRect(it.toRectF(), paint)
        }
    }
}
