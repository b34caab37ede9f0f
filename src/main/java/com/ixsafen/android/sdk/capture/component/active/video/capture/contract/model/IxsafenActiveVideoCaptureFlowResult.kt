/*
 * Marker interface with no members, implemented by Cancelled, Completed and the two timeout
 * objects.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

@InternalIxsafenApi
interface IxsafenActiveVideoCaptureFlowResult
