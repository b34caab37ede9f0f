/*
 * Declares one inject method that takes an InvoiceDetailsActivity.
 */
package com.jalravo.driverapp.feature.invoices.view;

public interface InvoiceDetailsInjector {
  void inject(InvoiceDetailsActivity activity);
}
