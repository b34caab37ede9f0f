/*
 * Classifies a face against the oval. The center check runs first, with the proximity sensor
 * always reported as not near, and a face outside it becomes FaceCenterIsNotInFrame without any
 * size test. Only a centered face is then tested for size against the same oval bounds.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF

internal class ToFaceAlignmentMapper(
    private val faceAlignmentChecks: FaceAlignmentChecks
) {

    fun map(
        ovalRect: IxsafenRectF,
        faceRect: IxsafenRectF,
        faceAngle: Float
    ): FaceAlignment =
        if (faceAlignmentChecks.isFaceCenterAligned(
                ovalRect = ovalRect,
                faceRect = faceRect,
                faceAngle = faceAngle,
                isProximitySensorNear = false
            )
        ) {
            // Too small is checked before too big, so if both checks pass the face is reported as
            // too small.
            when {
                faceAlignmentChecks.isFaceTooSmall(
                    ovalRect = ovalRect,
                    faceRect = faceRect
                ) -> FaceCenterIsInFrame.FaceIsTooSmall
                faceAlignmentChecks.isFaceTooBig(
                    ovalRect = ovalRect,
                    faceRect = faceRect
                ) -> FaceCenterIsInFrame.FaceIsTooBig
                else -> FaceCenterIsInFrame.FaceIsAligned
            }
        } else {
            FaceCenterIsNotInFrame
        }
}
