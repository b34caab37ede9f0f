/*
 * Converts nullable API response models for invoice edit forms and invoice draft summaries into
 * domain objects. The two public methods throw ApiMappingException when a required top-level part
 * is missing. Below that level, private helpers drop any section or field that lacks data and add
 * one exception per problem to a set created for that call. Once the domain object is built, that
 * set is logged in a single report, so callers get partial data while every dropped item is still
 * recorded. The class keeps no state between calls.
 */
package app.invoices

import app.invoice.CashOut
import app.invoice.EditInvoice
import app.invoice.EditInvoiceAction
import app.invoice.EditInvoiceField
import app.invoice.EditInvoiceFieldType
import app.invoice.EditInvoiceSection
import app.invoice.InvoiceDetailsField
import app.invoice.InvoiceDraftSummary
import com.jalravo.driverapp.api.model.request.ApiEditInvoice
import com.jalravo.driverapp.api.model.request.ApiEditInvoiceField
import com.jalravo.driverapp.api.model.request.ApiEditInvoiceSection
import com.jalravo.driverapp.api.model.request.ApiInvoiceDetailsField
import com.jalravo.driverapp.api.model.request.ApiInvoiceDraftSummary
import com.jalravo.driverapp.error.ApiMappingException
import logging.logThrowable

class ApiInvoiceMapper() {

    /**
     * Wraps every collected problem in one ApiMappingException and logs it with the source model;
     * an empty set logs nothing, so a clean mapping stays silent.
     */
    private fun reportMappingErrors(
        mapperExceptions: Set<Exception>,
        apiModel: Any
        ) {
            if (mapperExceptions.isNotEmpty()) {
                logThrowable(this, ApiMappingException("Following errors found: $mapperExceptions when mapping $apiModel"))
            }
        }

    /**
     * Returns null, and so drops the field, when the id, the name or a recognised type is missing,
     * adding one exception per problem found. A missing required flag defaults to true.
     */
    private fun mapEditField(
        apiEditInvoiceField: ApiEditInvoiceField,
        mapperExceptions: MutableSet<Exception>
    ): EditInvoiceField? {
        val id = apiEditInvoiceField.id
        val name = apiEditInvoiceField.name
        val type = mapFieldType(apiEditInvoiceField.type)
        // Check we have everything we need for this field, log and skip it if not
        return if (id == null || name == null || type == null) {
            if (id == null) {
                mapperExceptions.add(IllegalStateException("ApiEditInvoiceField with null id $apiEditInvoiceField"))
            }
            if (name == null) {
                mapperExceptions.add(IllegalStateException("ApiEditInvoiceField with null name $apiEditInvoiceField"))
            }
            // Checks the raw API type, not the mapped one, so an absent type is told apart from an
            // unknown one. A null raw type also fails the next check, so it records two
            // exceptions; a type such as "number" records only the unrecognised one.
            if (apiEditInvoiceField.type == null) {
                mapperExceptions.add(IllegalStateException("ApiEditInvoiceField with null type $apiEditInvoiceField"))
            }
            if (type == null) {
                mapperExceptions.add(IllegalStateException("ApiEditInvoiceField with not recognised type $apiEditInvoiceField"))
            }
            null
        } else {
            EditInvoiceField(
                id = id,
                name = name,
                helper = apiEditInvoiceField.helper,
                hint = apiEditInvoiceField.hint,
                value = apiEditInvoiceField.value,
                type = type,
                required = apiEditInvoiceField.required ?: true
            )
        }
    }

    /**
     * A null or empty field list drops the section with its own exception. If every field is
     * rejected, the section is also dropped, but no section-level exception is added, because the
     * field exceptions already explain it.
     */
    private fun mapEditSection(
        apiEditInvoiceSection: ApiEditInvoiceSection,
        mapperExceptions: MutableSet<Exception>
    ): EditInvoiceSection? {
        val fields = apiEditInvoiceSection.fields
        return if (fields == null || fields.isEmpty()) {
            mapperExceptions.add(IllegalStateException("ApiEditInvoiceSection with null or empty fields $apiEditInvoiceSection"))
            null
        } else {
            val mappedFields = fields.mapNotNull { mapEditField(it, mapperExceptions) }
            if (mappedFields.isEmpty()) {
                null
            } else {
                EditInvoiceSection(mappedFields, apiEditInvoiceSection.header, apiEditInvoiceSection.footer)
            }
        }
    }

    /**
     * All four values are required and none has a default; each missing one adds its own
     * exception. Unlike edit fields, the type is passed through as received, with no recognition
     * step.
     */
    private fun mapDetailsField(
        apiInvoiceDetailsField: ApiInvoiceDetailsField,
        mapperExceptions: MutableSet<Exception>
    ): InvoiceDetailsField? {
        val id = apiInvoiceDetailsField.id
        val name = apiInvoiceDetailsField.name
        val value = apiInvoiceDetailsField.value
        val type = apiInvoiceDetailsField.type
        // Check we have everything we need for this field, log and skip it if not
        return if (id == null || name == null || value == null || type == null) {
            if (id == null) {
                mapperExceptions.add(IllegalStateException("ApiInvoiceDetailsField with null id $apiInvoiceDetailsField"))
            }
            if (name == null) {
                mapperExceptions.add(IllegalStateException("ApiInvoiceDetailsField with null name $apiInvoiceDetailsField"))
            }
            if (value == null) {
                mapperExceptions.add(IllegalStateException("ApiInvoiceDetailsField with null value $apiInvoiceDetailsField"))
            }
            if (type == null) {
                mapperExceptions.add(IllegalStateException("ApiInvoiceDetailsField with null type $apiInvoiceDetailsField"))
            }
            null
        } else {
            InvoiceDetailsField(
                id = id,
                name = name,
                value = value,
                type = type
            )
        }
    }

    /**
     * Only "text" is accepted, as Unspecified; any other string or null gives null, which makes
     * mapEditField reject the field.
     */
    private fun mapFieldType(editInvoiceFieldType: String?): EditInvoiceFieldType? = when (editInvoiceFieldType) {
        "text" -> EditInvoiceFieldType.Unspecified
        else -> null
    }

    /**
     * Throws when the action, the action name or the section list is missing, or when no section
     * survives mapping. Example: with two sections, where every field of one has a null id, the
     * result has one section and those field errors are logged.
     */
    fun mapInvoiceEdit(invoiceEdit: ApiEditInvoice): EditInvoice {
        val apiAction = invoiceEdit.action ?: throw ApiMappingException("ApiEditInvoice with no action: $invoiceEdit")
        val actionName = apiAction.name ?: throw ApiMappingException("ApiEditInvoice with no action name: $invoiceEdit")
        val apiSections = invoiceEdit.sections
        if (apiSections == null || apiSections.isEmpty()) {
            throw ApiMappingException("ApiEditInvoice with null or empty sections: $invoiceEdit")
        }
        // One set is shared through every section and field of this call, so all problems go out
        // in a single log entry.
        val mapperExceptions = mutableSetOf<Exception>()
        val sections = apiSections.mapNotNull { mapEditSection(it, mapperExceptions) }
        if (sections.isEmpty()) {
            throw ApiMappingException("ApiEditInvoice with not a single valid section: $invoiceEdit")
        }
        val action = EditInvoiceAction(
            note = apiAction.note,
            name = actionName
        )
        val mapped = EditInvoice(
            action = action,
            sections = sections
        )
        // Logging runs only after a successful build. If the check on empty sections throws, the
        // collected field errors are not logged separately; the thrown message carries only the
        // API model.
        reportMappingErrors(mapperExceptions, invoiceEdit)
        return mapped
    }

    /**
     * Throws for a null invoice id or for an empty or null invoice_details or payment_details
     * list. Unlike mapInvoiceEdit, it does not throw when every entry in those lists is rejected,
     * so the result can hold empty detail lists. The drn id is passed through even when null.
     */
    fun mapDraftSummary(apiInvoiceDraftSummary: ApiInvoiceDraftSummary): InvoiceDraftSummary {
        val invoiceId = apiInvoiceDraftSummary.invoice_id ?: throw ApiMappingException("ApiInvoiceDraftSummary with null id: $apiInvoiceDraftSummary")
        val apiInvoiceDetailsFields = apiInvoiceDraftSummary.invoice_details
        if (apiInvoiceDetailsFields == null || apiInvoiceDetailsFields.isEmpty()) {
            throw ApiMappingException("ApiInvoiceDraftSummary with null or empty invoice_details: $apiInvoiceDraftSummary")
        }
        val apiPaymentDetails = apiInvoiceDraftSummary.payment_details
        if (apiPaymentDetails == null || apiPaymentDetails.isEmpty()) {
            throw ApiMappingException("ApiInvoiceDraftSummary with null or empty payment_details: $apiInvoiceDraftSummary")
        }
        val mapperExceptions = mutableSetOf<Exception>()
        val invoiceDrnId = apiInvoiceDraftSummary.invoice_drn_id
        val invoiceDetails = apiInvoiceDetailsFields.mapNotNull { mapDetailsField(it, mapperExceptions) }
        val paymentDetails = apiPaymentDetails.mapNotNull { mapDetailsField(it, mapperExceptions) }
        // A missing cash_out block or enabled flag means cash-out is disabled; the message then
        // stays null.
        val cashOutEnabled = apiInvoiceDraftSummary.cash_out?.enabled ?: false
        val cashOutMessage = apiInvoiceDraftSummary.cash_out?.message
        val cashOut = CashOut(cashOutEnabled, cashOutMessage)

        val mapped = InvoiceDraftSummary(
            id = invoiceId,
            drnId = invoiceDrnId,
            invoiceDetails = invoiceDetails,
            paymentDetails = paymentDetails,
            cashOut = cashOut
        )

        reportMappingErrors(mapperExceptions, apiInvoiceDraftSummary)
        return mapped
    }
}
