/*
 * Flow result that wraps the captured data, whose only field is the video File.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

class Completed(val data: IxsafenActiveVideoCaptureData) : IxsafenActiveVideoCaptureFlowResult
