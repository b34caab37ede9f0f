/*
 * Size classifications for a face whose center passed the frame check: too big, too small or
 * aligned.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

internal sealed class FaceCenterIsInFrame : FaceAlignment {
    object FaceIsTooBig : FaceCenterIsInFrame()
    object FaceIsTooSmall : FaceCenterIsInFrame()
    object FaceIsAligned : FaceCenterIsInFrame()
}
