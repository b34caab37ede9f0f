package com.ixsafen.android.sdk.capture.component.active.video.capture.contract

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

/**
 * This class is used to communicate with the Active Video Capture SDK during its lifecycle.
 */
@InternalIxsafenApi
interface IxsafenActiveVideoCaptureController {
    /**
     * Adds a [IxsafenActiveVideoCaptureListener] to listen for any events coming from the SDK.
     *
     * @param listener [IxsafenActiveVideoCaptureListener] to be used
     */
    fun addListener(listener: IxsafenActiveVideoCaptureListener)

    /**
     * Removes a [IxsafenActiveVideoCaptureListener] from receiving any events.
     *
     * @param listener the [IxsafenActiveVideoCaptureListener] to be removed
     */
    fun removeListener(listener: IxsafenActiveVideoCaptureListener)
}
