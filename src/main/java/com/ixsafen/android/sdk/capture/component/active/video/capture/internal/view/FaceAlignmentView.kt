/*
 * FrameLayout that inflates its face alignment layout into itself from each of its three
 * constructors, whichever one the framework or code uses. The generated binding is not kept, so
 * the view offers no direct access to its children.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.ixsafen.android.sdk.capture.databinding.IxsafenAvcFaceAlignmentViewBinding

internal class FaceAlignmentView : FrameLayout {

    constructor(
        context: Context,
    ) : super(context) {
        // Repeated in every constructor, so inflation happens exactly once however the view is
        // created.
        IxsafenAvcFaceAlignmentViewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        IxsafenAvcFaceAlignmentViewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        IxsafenAvcFaceAlignmentViewBinding.inflate(LayoutInflater.from(context), this)
    }
}
