/* Stand-in for the identity-capture SDK's flow steps (see Ixsafen.kt): the captures a flow asks for. */
package com.ixsafen.android.sdk.capture.ui.options

enum class FlowStep {
    CAPTURE_DOCUMENT,
    CAPTURE_FACE,
    CAPTURE_FACE_MOTION,
}
