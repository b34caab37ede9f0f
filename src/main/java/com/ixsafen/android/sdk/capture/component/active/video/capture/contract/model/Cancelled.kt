/*
 * Stateless singleton flow result carrying no data, so callers match it by identity.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

object Cancelled : IxsafenActiveVideoCaptureFlowResult
