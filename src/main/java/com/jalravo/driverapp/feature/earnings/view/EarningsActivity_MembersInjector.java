/*
 * Fills an EarningsActivity's presenter and support provider fields. injectMembers takes one value
 * from each provider stored by the constructor and hands it to the matching static setter,
 * presenter first. The static setters are plain field writes and can be called directly with
 * values already in hand.
 */
package com.jalravo.driverapp.feature.earnings.view;

import app.earnings2.EarningsOverviewPresenter;
import app.support.SupportProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EarningsActivity_MembersInjector implements MembersInjector<EarningsActivity> {
  private final Provider<EarningsOverviewPresenter> presenterProvider;
  private final Provider<SupportProvider> supportProviderProvider;

  public EarningsActivity_MembersInjector(Provider<EarningsOverviewPresenter> presenterProvider, Provider<SupportProvider> supportProviderProvider) {
    this.presenterProvider = presenterProvider;
    this.supportProviderProvider = supportProviderProvider;
  }

  @Override
  public void injectMembers(EarningsActivity instance) {
    // get() runs on every injectMembers call, so each injection asks both providers afresh.
    injectPresenter(instance, presenterProvider.get());
    injectSupportProvider(instance, supportProviderProvider.get());
  }

    public static void injectPresenter(EarningsActivity instance, EarningsOverviewPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSupportProvider(EarningsActivity instance, SupportProvider supportProvider) {
        instance.supportProvider = supportProvider;
    }
}
