/*
 * Fills an EarningsHistoryDetailActivity's presenter field from a stored provider. create and the
 * constructor build the same injector. Each injectMembers call fetches one presenter and passes it
 * to the static injectPresenter, which only writes the field and can also be used on its own.
 */
package com.jalravo.driverapp.feature.earnings.view;

import app.earnings2.EarningsHistoryDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EarningsHistoryDetailActivity_MembersInjector implements MembersInjector<EarningsHistoryDetailActivity> {
  private final Provider<EarningsHistoryDetailPresenter> presenterProvider;

  public EarningsHistoryDetailActivity_MembersInjector(Provider<EarningsHistoryDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EarningsHistoryDetailActivity> create(Provider<EarningsHistoryDetailPresenter> presenterProvider) {
    return new EarningsHistoryDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EarningsHistoryDetailActivity instance) {
    // The provider is asked on each call, not cached here.
    injectPresenter(instance, presenterProvider.get());
  }
    public static void injectPresenter(EarningsHistoryDetailActivity instance, EarningsHistoryDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
