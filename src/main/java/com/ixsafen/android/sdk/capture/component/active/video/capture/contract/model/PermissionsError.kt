/*
 * Error type for a permissions failure, carrying message and optional cause in errorDetails.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

class PermissionsError(
    override val errorDetails: IxsafenActiveVideoCaptureErrorDetails
) : IxsafenActiveVideoCaptureError
