/*
 * Wraps a checklist as a list of rows whose concrete types are chosen while parsing, with
 * "DECLARATION" mapped to ApiDeclarationModel and "PHONE_VALIDATION" to ApiPhoneVerificationModel.
 */
package com.jalravo.driverapp.v2.api.model

import checklist.ChecklistItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class ApiChecklistModel(val rows: List<ChecklistItem>) {
    /**
     * This factory has to be added to the Moshi instance so that each element of rows can be read
     * as a ChecklistItem subtype.
     */
    companion object {
        // Picks the row model by its "type" field; unknown types become null.
        fun moshiFactory(): JsonAdapter.Factory = PolymorphicJsonAdapterFactory.of(
            ChecklistItem::class.java, "type"
        )
            .withSubtype(
                ApiDeclarationModel::class.java,
                "DECLARATION"
            )
            .withSubtype(
                ApiPhoneVerificationModel::class.java,
                "PHONE_VALIDATION"
            )
            .withDefaultValue(null)
    }
}
