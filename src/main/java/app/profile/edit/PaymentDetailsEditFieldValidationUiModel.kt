/*
 * Links a payment field's id with a validation reason to show.
 */
package app.profile.edit

import com.jalravo.driverapp.model.StringSpecification

data class PaymentDetailsEditFieldValidationUiModel(
    val id: String,
    val reason: StringSpecification
)
