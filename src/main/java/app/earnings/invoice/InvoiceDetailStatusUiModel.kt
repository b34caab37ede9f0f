/*
 * Pairs an invoice status label with the tag color used to show it.
 */
package app.earnings.invoice

import com.jalravo.common.ui.UIKitTag
import com.jalravo.driverapp.model.StringSpecification

data class InvoiceDetailStatusUiModel(val name: StringSpecification, val color: UIKitTag.TagColor)
