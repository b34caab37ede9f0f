package app.invoices

import Kh.n_2
import app.invoice.InvoiceDetails
import app.invoice.InvoiceIdentifier
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.model.Lce
import rxutils.SchedulerProvider

class InvoiceDetailsUseCase(private val repository: InvoiceDetailsRepository,
                            private val schedulerProvider: SchedulerProvider) {

    private fun toLceData(invoiceDetails: InvoiceDetails): Lce<InvoiceDetails> = Lce.Data(invoiceDetails)
    /**
     * Wraps any Throwable, including a mapping failure from the mapper, in SimpleDomainException
     * for Lce.Error.
     */
    private fun toLceError(it: Throwable): Lce<InvoiceDetails> = Lce.Error(SimpleDomainException(it))

    /**
     * Lce.Loading is supplied here alongside the Data and Error mappings. Scheduling uses the
     * provider's IO and main schedulers.
     */
    fun execute(invoiceId: InvoiceIdentifier): n_2<Lce<InvoiceDetails>> {
        return repository.fetchInvoiceDetails(invoiceId)
            .w { toLceData(it) }
            .I()
            .n0(Lce.Loading)
            .f0 { toLceError(it) }
            .u0(schedulerProvider.getIoScheduler())
            .c0(schedulerProvider.getMainScheduler())
    }

}
