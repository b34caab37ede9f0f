/*
 * Declares the serializable configuration contract for orchestration, which must supply a token.
 */
package com.ixsafen.android.sdk.orchestration

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import java.io.Serializable

@InternalIxsafenApi
interface OrchestrationConfig : Serializable {
    val token: String
}
