/*
 * Turns invoice domain data into screen content. mapInvoiceDraft builds the payment summary: it
 * converts each details field into a row according to its type string, and binds the confirm
 * button to loading that invoice. mapEditInvoice builds the editable sections and a save button.
 * That button's enabled flag comes from running the injected validator over every field. All
 * callbacks capture the passed InvoiceCommands, so taps route back to it, while strings supplies
 * the titles.
 */
package app.earnings.invoice

import app.editinvoice.EditInvoiceFieldValidator
import app.editinvoice.EditInvoiceFieldValue
import app.editinvoice.ValidationResult
import app.invoice.EditInvoice
import app.invoice.EditInvoiceField
import app.invoice.EditInvoiceFieldType
import app.invoice.EditInvoiceSection
import app.invoice.InvoiceDetailsField
import app.invoice.InvoiceDraftSummary
import app.invoice.InvoiceIdentifier
import app.util.nullIfEmpty
import com.jalravo.driverapp.model.Strings

class InvoiceScreenMapper(
    private val editInvoiceValidationBehaviour: EditInvoiceFieldValidator,
    private val strings: Strings
) {
    fun mapEditInvoice(
        editInvoice: EditInvoice,
        viewModel: InvoiceCommands
    ): InvoiceScreenState.ScreenContent.InvoiceFields {
        return InvoiceScreenState.ScreenContent.InvoiceFields(
            screenTitle = strings.get(com.jalravo.driverapp.feature.invoices.R.string.earnings_payment_summary_title_edit_payment),
            action = editInvoice.toFieldsAction(viewModel),
            sections = editInvoice.sections.map { it.toSectionItem() }
        )
    }

    fun mapInvoiceDraft(
        invoiceDraftSummary: InvoiceDraftSummary,
        viewModel: InvoiceCommands
    ): InvoiceScreenState.ScreenContent.PaymentSummary {
        return InvoiceScreenState.ScreenContent.PaymentSummary(
            screenTitle = strings.get(com.jalravo.driverapp.feature.invoices.R.string.earnings_payment_summary_title),
            invoiceDetails = invoiceDraftSummary.invoiceDetails.mapNotNull {
                it.toDetailItem(
                    invoiceDraftSummary.id,
                    invoiceDraftSummary.drnId,
                    viewModel
                )
            },
            paymentDetails = invoiceDraftSummary.paymentDetails.mapNotNull {
                it.toDetailItem(
                    invoiceDraftSummary.id,
                    invoiceDraftSummary.drnId,
                    viewModel
                )
            },
            confirmButton = ButtonData(
                name = strings.get(com.jalravo.driverapp.feature.invoices.R.string.earnings_payment_summary_confirm_payment),
                message = invoiceDraftSummary.cashOut.message,
                onConfirmTap = { viewModel.loadInvoice(InvoiceIdentifier(invoiceDraftSummary.id, invoiceDraftSummary.drnId)) }
            )
        )
    }

    /**
     * Picks the row kind by an exact, case-sensitive match on type. For example, "string_bold"
     * yields BoldText, while "STRING" or an unknown value yields null.
     */
    private fun InvoiceDetailsField.toDetailItem(
        invoiceId: Long,
        invoiceDrnId: String?,
        viewModel: InvoiceCommands
    ): InvoiceDetailItem? =
        when (this.type) {
            TYPE_STRING -> InvoiceDetailItem.Text(
                id = this.id,
                name = this.name,
                value = this.value
            )
            TYPE_BOLD -> InvoiceDetailItem.BoldText(
                id = this.id,
                name = this.name,
                value = this.value
            )
            TYPE_PDF -> InvoiceDetailItem.Pdf(
                id = this.id,
                name = this.name) {
                // For PDF rows the field's value is passed on as the document reference, together
                // with the invoice id and drnId.
                viewModel.openPdf(invoiceId, invoiceDrnId, this.value)
            }
            else -> null
        }

    private fun EditInvoice.toFieldsAction(viewModel: InvoiceCommands): InvoiceAction =
        InvoiceAction(
            button = toFieldsValidatedInput(viewModel),
            note = this.action.note.nullIfEmpty()
        )

    private fun EditInvoice.toFieldsValidatedInput(viewModel: InvoiceCommands): InvoiceButton =
        InvoiceButton(
            name = this.action.name,
            isEnabled = areAllFieldsValid(),
            onTap = { fieldValues -> viewModel.saveInvoice(fieldValues) }
        )

    /**
     * True when no field in any section validates as Invalid, so a form with no fields gets an
     * enabled button. It is evaluated during mapping, from the field values held in EditInvoice.
     */
    private fun EditInvoice.areAllFieldsValid(): Boolean =
        this.sections.flatMap { it.fields }.none { it.validate() == ValidationResult.Invalid }

    private fun EditInvoiceSection.toSectionItem(): InvoiceSection =
        InvoiceSection(
            header = this.header.nullIfEmpty(),
            footer = this.footer.nullIfEmpty(),
            fields = this.fields.map { it.toFieldItem() }
        )

    private fun mapInputType(type: EditInvoiceFieldType): InvoiceFieldType =
        when (type) {
            // The when lists only Unspecified, so every field is given InvoiceFieldType.Unknown.
            EditInvoiceFieldType.Unspecified -> InvoiceFieldType.Unknown
        }

    private fun EditInvoiceField.formatFieldLabel(): String =
        StringBuilder(this.name).also { builder ->
            if (this.hint.isNullOrEmpty().not()) {
                builder.append(" ") // One space
                builder.append("($hint)")
            }
        }.toString()

    private fun EditInvoiceField.toFieldItem(): InvoiceField2 =
        InvoiceField2(
            id = this.id,
            label = this.formatFieldLabel(),
            helper = this.helper.nullIfEmpty(),
            value = this.value.nullIfEmpty(),
            error = null,
            type = mapInputType(this.type),
            required = this.required
        )

    private fun EditInvoiceField.toValidationInput(): EditInvoiceFieldValue {
        // Passes the raw value, not the empty-to-null value used for display, so the validator
        // sees exactly what the field holds.
        return EditInvoiceFieldValue(
            id = this.id,
            value = this.value,
            isRequired = this.required
        )
    }

    private fun EditInvoiceField.validate(): ValidationResult =
        editInvoiceValidationBehaviour.validate(toValidationInput())

    companion object {
        // Compared against InvoiceDetailsField.type when choosing a row kind; any other value
        // produces no row.
        private const val TYPE_STRING = "string"
        private const val TYPE_BOLD = "string_bold"
        private const val TYPE_PDF = "pdf"
    }
}
