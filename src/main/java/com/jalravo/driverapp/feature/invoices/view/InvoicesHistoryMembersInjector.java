/*
 * Sets the adapter and supportProvider fields of an InvoicesHistoryActivity from two providers
 * given to the constructor. injectMembers fetches the adapter first, then the support provider,
 * and hands each to a static setter. The setters assign the field directly and can also be called
 * on their own with a chosen value.
 */
package com.jalravo.driverapp.feature.invoices.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.support.SupportProvider;

public final class InvoicesHistoryMembersInjector implements MembersInjector<InvoicesHistoryActivity> {
  private final Provider<InvoicesAdapter> adapterProvider;
  private final Provider<SupportProvider> supportProviderProvider;

  public InvoicesHistoryMembersInjector(Provider<InvoicesAdapter> adapterProvider, Provider<SupportProvider> supportProviderProvider) {
    this.adapterProvider = adapterProvider;
    this.supportProviderProvider = supportProviderProvider;
  }

  @Override
  public void injectMembers(InvoicesHistoryActivity instance) {
    // get() is called on every injection, so injecting twice asks each provider again.
    injectAdapter(instance, adapterProvider.get());
    injectSupportProvider(instance, supportProviderProvider.get());
  }

  public static void injectAdapter(InvoicesHistoryActivity instance,
      InvoicesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSupportProvider(InvoicesHistoryActivity instance,
      SupportProvider supportProvider) {
    instance.supportProvider = supportProvider;
  }
}
