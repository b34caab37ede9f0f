package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

/**
 * Camera failure reported as an IxsafenActiveVideoCaptureError, which is not an
 * IxsafenActiveVideoCaptureFlowResult.
 */
class CameraNotAvailableError(
    override val errorDetails: IxsafenActiveVideoCaptureErrorDetails
) : IxsafenActiveVideoCaptureError
