/*
 * Models the uploaded media object: its uuid plus the nested "data" block holding the insertion
 * time.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class AVCScanUploadMediaResponse(
    @SerialName("uuid")
    val uuid: String,
    @SerialName("data")
    val dataResponse: AVCScanUploadDataResponse,
)
