/*
 * Converts the field validation errors carried by an invoice-edit domain exception into one
 * ScreenEvent.UpdateEditInvoiceFieldsValidation.
 */
package app.invoice.edit

import app.earnings.invoice.InvoiceFieldValidationError
import app.earnings.invoice.ScreenEvent
import com.jalravo.driverapp.exception.InvoiceEditValidationDomainException

class InvoiceEditErrorMapper{

    fun mapValidationErrors(exception: InvoiceEditValidationDomainException): ScreenEvent.UpdateEditInvoiceFieldsValidation {
        // Each domain error becomes one InvoiceFieldValidationError with the same field id and
        // reason, in the same order, and an empty list gives an event with no errors.
        val validations: List<InvoiceFieldValidationError> = exception.validationErrors.map {
            InvoiceFieldValidationError(
                id = it.fieldId,
                reason = it.reason
            )
        }
        return ScreenEvent.UpdateEditInvoiceFieldsValidation(validations)
    }
}
