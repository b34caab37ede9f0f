/*
 * Declares one inject method that takes an InvoicesHistoryActivity.
 */
package com.jalravo.driverapp.feature.invoices.view;

public interface InvoicesHistoryInjector {
  void inject(InvoicesHistoryActivity activity);
}
