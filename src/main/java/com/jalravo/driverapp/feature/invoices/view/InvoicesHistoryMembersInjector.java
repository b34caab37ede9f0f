package com.jalravo.driverapp.feature.invoices.view;

import dagger.MembersInjector;

import app.support.SupportProvider;

/**
 * Each static setter writes a package-visible field directly and stores its argument unchanged,
 * with no checks.
 */
public final class InvoicesHistoryMembersInjector implements MembersInjector<InvoicesHistoryActivity> {
  public static void injectHistoryDependency(InvoicesHistoryActivity instance,
      InvoicesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFields(InvoicesHistoryActivity instance,
      SupportProvider supportProvider) {
    instance.supportProvider = supportProvider;
  }
}
