package app.profile.edit

import com.jalravo.driverapp.model.StringSpecification

/** One read-only payment details row: the field's id, its label and its shown value. */
data class PaymentDetailsFieldUiModel(
    val fieldId: String,
    val hint: StringSpecification,
    val content: StringSpecification,
)
