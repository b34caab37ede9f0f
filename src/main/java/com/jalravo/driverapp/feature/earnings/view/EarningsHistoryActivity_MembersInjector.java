/*
 * Fills an EarningsHistoryActivity's presenter field. injectMembers takes one presenter from the
 * stored provider per call and passes it to the static injectPresenter, which writes the field
 * directly. It is built only through its public constructor.
 */
package com.jalravo.driverapp.feature.earnings.view;

import app.earnings2.EarningsHistoryPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EarningsHistoryActivity_MembersInjector implements MembersInjector<EarningsHistoryActivity> {
  private final Provider<EarningsHistoryPresenter> presenterProvider;

  public EarningsHistoryActivity_MembersInjector(Provider<EarningsHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EarningsHistoryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

    public static void injectPresenter(EarningsHistoryActivity instance, EarningsHistoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
