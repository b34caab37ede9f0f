/*
 * Error type for a missing camera, carrying its message and optional cause.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

class CameraNotFoundError(
    override val errorDetails: IxsafenActiveVideoCaptureErrorDetails
) : IxsafenActiveVideoCaptureError
