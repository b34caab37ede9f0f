/*
 * Turns a loaded InvoiceDetails into the Content state of the details screen. Each text slot
 * becomes StringSpecification.Text, or StringSpecification.Null when the source is null. The
 * status and every field pass through private helpers that return null for anything they do not
 * recognise, so an unknown status leaves out the tag and an unknown field drops out of the list.
 * The caller's onPdfTap is never called here; it is only wrapped into each PDF field's tap
 * handler.
 */
package app.earnings.invoice

import app.invoice.InvoiceDetails
import app.invoice.InvoiceDetailsField
import app.invoice.InvoiceStatus
import com.jalravo.common.ui.UIKitTag.TagColor
import com.jalravo.driverapp.model.StringSpecification

class InvoiceDetailsMapper {

    fun map(
        invoiceDetails: InvoiceDetails,
        onPdfTap: (String) -> Unit
    ): InvoiceDetailState.Content {
        return InvoiceDetailState.Content(
            id = invoiceDetails.id,
            number = invoiceDetails.number?.let { StringSpecification.Text(it) } ?: StringSpecification.Null,
            status = invoiceDetails.status?.let { mapStatus(it) },
            message = invoiceDetails.status?.message?.let { StringSpecification.Text(it) }
                ?: StringSpecification.Null,
            fields = invoiceDetails.fields.mapNotNull {
                mapField(it, onPdfTap)
            }
        )
    }

    /**
     * The tag text is always the server-given name and only the color depends on the id; "failure"
     * and "bounced" both give red. Ids match exactly, so any other spelling yields no tag.
     */
    private fun mapStatus(invoiceStatus: InvoiceStatus): InvoiceDetailStatusUiModel? {
        return when (invoiceStatus.id) {
            "in_progress" -> InvoiceDetailStatusUiModel(StringSpecification.Text(invoiceStatus.name), TagColor.Orange)
            "failure" -> InvoiceDetailStatusUiModel(StringSpecification.Text(invoiceStatus.name), TagColor.Red)
            "bounced" -> InvoiceDetailStatusUiModel(StringSpecification.Text(invoiceStatus.name), TagColor.Red)
            "success" -> InvoiceDetailStatusUiModel(StringSpecification.Text(invoiceStatus.name), TagColor.Green)
            else -> null
        }
    }

    private fun mapField(
        invoiceDetailsField: InvoiceDetailsField,
        onPdfTap: (String) -> Unit
    ): InvoiceField? {
        // A "pdf" field does not show its value; the value is captured and passed to onPdfTap on
        // tap.
        return when (invoiceDetailsField.type) {
            "string" -> InvoiceField.Text(
                id = invoiceDetailsField.id,
                name = StringSpecification.Text(invoiceDetailsField.name),
                value = StringSpecification.Text(invoiceDetailsField.value)

            )

            "pdf" -> InvoiceField.Pdf(
                id = invoiceDetailsField.id,
                name = StringSpecification.Text(invoiceDetailsField.name),
                onPdfTap = {
                    onPdfTap(invoiceDetailsField.value)
                }
            )

            else -> null
        }
    }
}
