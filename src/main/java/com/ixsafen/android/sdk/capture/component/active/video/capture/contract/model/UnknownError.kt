/*
 * Error type for an unclassified failure, carrying message and optional cause in errorDetails.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

class UnknownError(
    override val errorDetails: IxsafenActiveVideoCaptureErrorDetails
) : IxsafenActiveVideoCaptureError
