/*
 * FrameLayout that inflates its feedback label layout and keeps the binding so that setText can
 * reach the text view. When measured, it takes its height from the oval returned by OvalRect.get
 * rather than from its content.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.ixsafen.android.sdk.capture.databinding.IxsafenAvcFeedbackLabelViewBinding

internal class FeedbackLabelView : FrameLayout {

    /**
     * Assigned in every constructor, so it is always initialized before onMeasure or setText can
     * run.
     */
    private val binding: IxsafenAvcFeedbackLabelViewBinding

    constructor(
        context: Context,
    ) : super(context) {
        binding = IxsafenAvcFeedbackLabelViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        binding = IxsafenAvcFeedbackLabelViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        binding = IxsafenAvcFeedbackLabelViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // The height covers the oval plus equal margins above and below it. Example: if the oval's
        // top is 200 and its height is 600, the measured height is 1000. The float values are
        // truncated, not rounded.
        val calculatedHeight = OvalRect.get(width, height).run {
            top.toInt() * 2 + this.height().toInt()
        }

        // Width is taken from the spec size regardless of mode, and the children's own measured
        // sizes are ignored.
        setMeasuredDimension(width, calculatedHeight)
    }

    fun setText(value: String) =
        binding.feedbackTextView.setText(value)
}
