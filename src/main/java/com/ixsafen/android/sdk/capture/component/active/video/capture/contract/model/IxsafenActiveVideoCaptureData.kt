/*
 * Holds the recorded video as a java.io.File, handed back inside a Completed result.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import java.io.File

@InternalIxsafenApi
class IxsafenActiveVideoCaptureData(val video: File)
