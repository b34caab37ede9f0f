/*
 * Fills the supportProvider field of a PaymentSummaryActivity. injectMembers takes a value from
 * the stored provider and passes it to the static setter, which assigns the field directly.
 */
package com.jalravo.driverapp.feature.invoices.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.support.SupportProvider;

public final class PaymentSummaryMembersInjector implements MembersInjector<PaymentSummaryActivity> {
  private final Provider<SupportProvider> supportProviderProvider;

  public PaymentSummaryMembersInjector(Provider<SupportProvider> supportProviderProvider) {
    this.supportProviderProvider = supportProviderProvider;
  }

  @Override
  public void injectMembers(PaymentSummaryActivity instance) {
    // The provider is queried on each call, not once at construction.
    injectSupportProvider(instance, supportProviderProvider.get());
  }

  public static void injectSupportProvider(PaymentSummaryActivity instance,
      SupportProvider supportProvider) {
    instance.supportProvider = supportProvider;
  }
}
