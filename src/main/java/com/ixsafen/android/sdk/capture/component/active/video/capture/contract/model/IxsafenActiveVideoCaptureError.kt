/*
 * Contract shared by the five error classes here; each exposes errorDetails holding a message and
 * optional cause.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

@InternalIxsafenApi
interface IxsafenActiveVideoCaptureError {
    val errorDetails: IxsafenActiveVideoCaptureErrorDetails
}
