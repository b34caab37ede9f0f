/*
 * Serializable media reference whose mediaId is carried in JSON under the key uuid.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentBinaryMedia(
    @SerialName("uuid")
    val mediaId: String
)
