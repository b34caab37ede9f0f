/*
 * Parses the top-level upload reply, keeping the "media" object private and exposing its uuid and
 * insertion time as flattened read-only properties.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class AVCUploadResponse(
    @SerialName("media")
    private val mediaResponse: AVCScanUploadMediaResponse,
) {
    val insertedAt: Date get() = mediaResponse.dataResponse.insertedAt
    val uuid: String get() = mediaResponse.uuid
}
