/*
 * Holds an uploaded scan's insertion time, which DateSerializer reads from the "inserted_at" JSON
 * field into a Date.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import wg.DateSerializer

@Serializable
internal class AVCScanUploadDataResponse(
    @SerialName("inserted_at")
    @Serializable(with = DateSerializer::class)
    val insertedAt: Date,
)
