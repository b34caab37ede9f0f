/*
 * Error type for a recording failure, carrying message and optional cause in errorDetails.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

class RecordingError(
    override val errorDetails: IxsafenActiveVideoCaptureErrorDetails
) : IxsafenActiveVideoCaptureError
