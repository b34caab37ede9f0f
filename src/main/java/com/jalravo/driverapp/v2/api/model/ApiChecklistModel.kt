package com.jalravo.driverapp.v2.api.model

import Dg.b_2
import checklist.ChecklistItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass

/**
 * rows is non-nullable, so its adapter rejects a payload where "rows" is absent or null.
 */
@JsonClass(generateAdapter = true)
data class ApiChecklistModel(val rows: List<ChecklistItem>) {
    companion object {
        // Picks the row model by its "type" field; unknown types become null.
        fun createPolymorphicFactory(): JsonAdapter.Factory = b_2.c(
            ChecklistItem::class.java, "type"
        )
            .f(
                ApiDeclarationModel::class.java,
                "DECLARATION"
            )
            .f(
                ApiPhoneVerificationModel::class.java,
                "PHONE_VALIDATION"
            )
            .d(null)
    }
}
