package com.ixsafen.android.sdk.capture.component.active.video.capture.contract

import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model.IxsafenActiveVideoCaptureError
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model.IxsafenActiveVideoCaptureFlowResult
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

/**
 * Interface used to retrieve results from the Active Video Capture SDK or any other events that can be detected
 * during its flow.
 */
@InternalIxsafenApi
interface IxsafenActiveVideoCaptureListener {
    /**
     * Triggered when a flow is completed and results are ready to be parsed
     *
     * @param flowResult result from a flow of the Active Video Capture SDK
     */
    fun onFlowEnded(flowResult: IxsafenActiveVideoCaptureFlowResult)

    /**
     * Triggered when a flow ends with errors that prevent results from being returned
     *
     * @param error error from a flow of the Active Video Capture SDK
     */
    fun onError(error: IxsafenActiveVideoCaptureError)
}
