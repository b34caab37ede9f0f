/*
 * One editable payment field: id, label, value, input type, and optional allowed characters and
 * format.
 */
package app.profile.edit

import com.jalravo.driverapp.model.StringSpecification

data class PaymentDetailsEditFieldUiModel(
    val id: String,
    val name: StringSpecification,
    val value: StringSpecification,
    val inputType: Int,
    val allowedCharacters: String?,
    val format: String?
)
