/*
 * Checks two rules that need no Android runtime. The first is InvoicesResponseMapper's choice of
 * next page and its dropping of untitled invoices. The second is InvoiceScreenMapper's save
 * button, which is enabled only when each required field passes EditInvoiceFieldValidator.
 */
package earnings

import app.earnings.invoice.InvoiceCommands
import app.earnings.invoice.InvoiceScreenMapper
import app.editinvoice.EditInvoiceFieldValidator
import app.editinvoice.EditInvoiceFieldValue
import app.invoice.EditInvoice
import app.invoice.EditInvoiceAction
import app.invoice.EditInvoiceField
import app.invoice.EditInvoiceFieldType
import app.invoice.EditInvoiceSection
import app.invoices.InvoicesResponseMapper
import com.jalravo.driverapp.api.model.request.ApiInvoice
import com.jalravo.driverapp.api.model.request.ApiInvoicesResponse
import com.jalravo.driverapp.model.Strings
import home.StandInRider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Invoice history paging and the rule that a payment can be saved only with every required field filled. */
class InvoiceRulesTest {
    @Test
    fun aPageReachingTheTotalIsTheLastAndInvoicesWithoutTitleAreDropped() {
        val mapper = InvoicesResponseMapper()
        fun invoice(id: Long, title: String?) = ApiInvoice(id, "invoice-$id", title, "March", "£12.00", null)

        // Page 2 at 20 per page covers up to invoice 40 of 45, so a third page follows.
        val second = mapper.mapInvoicesResponse(ApiInvoicesResponse(2, 20, 45, (21L..40L).map { invoice(it, "Invoice $it") }))
        assertEquals(3, second.nextPage)
        // Page 3 reaches 45, so there is no next page. Invoice 45 has no title and is left out,
        // leaving four.
        val last = mapper.mapInvoicesResponse(ApiInvoicesResponse(3, 20, 45, (41L..45L).map { invoice(it, if (it == 45L) null else "Invoice $it") }))
        assertNull(last.nextPage)
        assertEquals(listOf(41L, 42L, 43L, 44L), last.invoices.map { it.id })
    }

    @Test
    fun saveIsEnabledOnlyWhenEveryRequiredFieldHasAValue() {
        val validator = EditInvoiceFieldValidator()
        val mapper = InvoiceScreenMapper(validator, StandInRider.double(Strings::class.java))
        val commands = StandInRider.double(InvoiceCommands::class.java)
        fun form(value: String?, required: Boolean) = EditInvoice(
            EditInvoiceAction(null, "Save"),
            listOf(EditInvoiceSection(listOf(EditInvoiceField("vat", "VAT number", null, "optional", value, EditInvoiceFieldType.Unspecified, required)), null, null)),
        )

        // Whitespace alone does not count as a value for a required field.
        assertFalse(mapper.mapEditInvoice(form("  ", required = true), commands).action.button.isEnabled)
        // An empty field that is not required does not block saving.
        assertTrue(mapper.mapEditInvoice(form(null, required = false), commands).action.button.isEnabled)
        val filled = mapper.mapEditInvoice(form("GB123", required = true), commands)
        assertTrue(filled.action.button.isEnabled)
        // The label joins the field's name and its hint, with the hint in parentheses.
        assertEquals("VAT number (optional)", filled.sections.single().fields.single().label)
        // Validating directly, "x" passes and an empty string fails when the field is required.
        assertEquals(
            listOf(true, false),
            listOf("x", "").map { validator.validate(EditInvoiceFieldValue("vat", it, true)) == app.editinvoice.ValidationResult.Valid },
        )
    }
}
