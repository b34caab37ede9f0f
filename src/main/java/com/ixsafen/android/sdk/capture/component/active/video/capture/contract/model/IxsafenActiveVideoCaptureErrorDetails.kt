/*
 * Immutable pair of a non-null message and a Throwable cause that may be null.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

@InternalIxsafenApi
class IxsafenActiveVideoCaptureErrorDetails(
    val message: String,
    val cause: Throwable?
)
