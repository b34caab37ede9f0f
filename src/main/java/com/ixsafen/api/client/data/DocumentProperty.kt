/*
 * Holds a document's properties decoded by kotlinx.serialization, mapping JSON keys such as
 * "back_required" onto Kotlin properties.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to empty lists or false, and list entries may be JSON null.
 */
@Serializable
data class DocumentProperty(
    @SerialName("use") val useCases: List<String?> = emptyList(),
    @SerialName("back_required") val backRequired: Boolean = false,
    @SerialName("versions") val versions: List<String?> = emptyList(),
)
