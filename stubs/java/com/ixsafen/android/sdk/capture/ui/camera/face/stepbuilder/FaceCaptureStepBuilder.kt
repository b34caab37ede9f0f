/* Stand-in for the identity-capture SDK's face step builder (see Ixsafen.kt): a motion face capture step. */
package com.ixsafen.android.sdk.capture.ui.camera.face.stepbuilder

import com.ixsafen.android.sdk.capture.ui.options.FlowStep

class FaceCaptureStepBuilder private constructor(private val step: FlowStep) {
    fun build(): FlowStep = step

    companion object {
        fun forMotion(): FaceCaptureStepBuilder = FaceCaptureStepBuilder(FlowStep.CAPTURE_FACE_MOTION)
    }
}
