package app.invoice

/**
 * What the server answers once an invoice is completed: the title and message of the success
 * dialog.
 */
data class InvoiceComplete(val title: String, val message: String)
