/*
 * An invoice detail row: either a labelled text value or a labelled PDF entry whose tap runs a
 * callback.
 */
package app.earnings.invoice

import com.jalravo.driverapp.model.StringSpecification

sealed class InvoiceField {

    data class Text(val id: String,
                    val name: StringSpecification,
                    val value: StringSpecification): InvoiceField()

    data class Pdf(val id: String,
                   val name: StringSpecification,
                   val onPdfTap: () -> Unit): InvoiceField()

}
