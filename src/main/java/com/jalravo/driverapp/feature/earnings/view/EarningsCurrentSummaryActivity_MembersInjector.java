/*
 * Fills an EarningsCurrentSummaryActivity's presenter field from a stored provider. create and the
 * public constructor build the same injector. injectMembers asks the provider for one presenter
 * and passes it to the static injectPresenter, which only writes the field and can also be used on
 * its own.
 */
package com.jalravo.driverapp.feature.earnings.view;

import app.earnings2.EarningsCurrentSummaryPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EarningsCurrentSummaryActivity_MembersInjector implements MembersInjector<EarningsCurrentSummaryActivity> {
  private final Provider<EarningsCurrentSummaryPresenter> presenterProvider;

  public EarningsCurrentSummaryActivity_MembersInjector(Provider<EarningsCurrentSummaryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EarningsCurrentSummaryActivity> create(Provider<EarningsCurrentSummaryPresenter> presenterProvider) {
    return new EarningsCurrentSummaryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EarningsCurrentSummaryActivity instance) {
    // The provider is asked each time injectMembers runs, not once at construction.
    injectPresenter(instance, presenterProvider.get());
  }
    public static void injectPresenter(EarningsCurrentSummaryActivity instance, EarningsCurrentSummaryPresenter presenter) {
        instance.presenter = presenter;
    }
}
