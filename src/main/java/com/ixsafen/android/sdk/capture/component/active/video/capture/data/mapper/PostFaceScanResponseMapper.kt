/*
 * Converts a remote PostFaceScanResponse into the domain ActiveVideoCaptureResult through the
 * shared Mapper interface.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper

import com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.util.Mapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model.PostFaceScanResponse
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.model.ActiveVideoCaptureResult

/**
 * Keeps no fields, so one instance can be reused across mapping calls.
 */
internal class PostFaceScanResponseMapper : Mapper<PostFaceScanResponse, ActiveVideoCaptureResult> {

    override fun map(input: PostFaceScanResponse): ActiveVideoCaptureResult {
        TODO("map result")
    }
}
