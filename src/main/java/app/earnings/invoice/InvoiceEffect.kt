package app.earnings.invoice

import androidx.annotation.StringRes

sealed class InvoiceEffect {
     /**
      * One-off effect asking to open a PDF link, carrying a string resource for the failure
      * message.
      */
     data class OpenPdf(val link: String, @StringRes val errorMessage: Int): InvoiceEffect()
}
