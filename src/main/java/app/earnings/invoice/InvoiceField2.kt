/*
 * Holds one invoice form field: optional label, helper, value and error texts, its type, and
 * whether it is required.
 */
package app.earnings.invoice

data class InvoiceField2(
        val id: String,
        val label: String?,
        val helper: String?,
        val value: String?,
        val error: String?,
        val type: InvoiceFieldType,
        val required: Boolean
) {
    /**
     * Prints under the name InvoiceField.
     */
    override fun toString(): String =
            "InvoiceField(id=$id, label=$label, helper=$helper, value=$value, error=$error, type=$type, required=$required)"
}
