package app.validation

import app.profile.edit.FieldValue
import app.profile.edit.PaymentDetailsEditFieldValidationUiModel
import app.profile.edit.PaymentDetailsEditUiState
import com.jalravo.driverapp.feature.profile.R
import com.jalravo.driverapp.model.StringSpecification

/** The local check of edited payment details: every field must have a value before saving. */
class PaymentDetailsErrorMapper {
    fun buildEmptyFieldErrors(fields: List<FieldValue>): PaymentDetailsEditUiState.Validation =
        PaymentDetailsEditUiState.Validation(
            fields.filter { it.value.isBlank() }.map {
                PaymentDetailsEditFieldValidationUiModel(it.fieldId, StringSpecification.Resource(R.string.profile_edit_field_error_empty))
            }
        )
}
