/*
 * Describes a named, enableable button whose tap handler receives the current edited field values.
 */
package app.earnings.invoice

import app.editinvoice.EditInvoiceFieldValue

data class InvoiceButton(
        val name: String,
        val isEnabled: Boolean,
        val onTap: (List<EditInvoiceFieldValue>) -> Unit
)
