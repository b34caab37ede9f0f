/*
 * Stateless singleton flow result with no payload, like the face detection timeout.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

object HeadTurnCompletionTimeout : IxsafenActiveVideoCaptureFlowResult
