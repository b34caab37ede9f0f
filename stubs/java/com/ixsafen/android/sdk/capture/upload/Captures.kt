/* Stand-in for the identity-capture SDK's capture result (see Ixsafen.kt): the steps the rider completed. */
package com.ixsafen.android.sdk.capture.upload

import com.ixsafen.android.sdk.capture.ui.options.FlowStep

data class Captures(val steps: List<FlowStep>)
