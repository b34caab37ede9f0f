/*
 * Stateless singleton flow result with no payload, matched by identity like Cancelled.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

object FaceDetectionTimeout : IxsafenActiveVideoCaptureFlowResult
