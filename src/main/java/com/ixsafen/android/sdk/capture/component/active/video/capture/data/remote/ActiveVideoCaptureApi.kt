/*
 * Retrofit-style declaration of the face scan call, where the one response arrives as a
 * PostFaceScanResponse Single. The module creates it through IxsafenFetcher.api.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote

import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model.PostFaceScanResponse
import dv.o_2
import io.reactivex.rxjava3.core.Single

internal interface ActiveVideoCaptureApi {
    @o_2(PROCESS_VIDEO_DATA_ENDPOINT)
    fun postFaceScan(): Single<PostFaceScanResponse>

    companion object {
        private const val PROCESS_VIDEO_DATA_ENDPOINT = "todo"
    }
}
