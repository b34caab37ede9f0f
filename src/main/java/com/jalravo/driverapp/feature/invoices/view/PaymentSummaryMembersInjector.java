package com.jalravo.driverapp.feature.invoices.view;

import dagger.MembersInjector;

import app.support.SupportProvider;

public final class PaymentSummaryMembersInjector implements MembersInjector<PaymentSummaryActivity> {
  /**
   * Assigns the field directly, so supportProvider must stay visible within this package.
   */
  public static void injectFields(PaymentSummaryActivity instance,
      SupportProvider supportProvider) {
    instance.supportProvider = supportProvider;
  }
}
