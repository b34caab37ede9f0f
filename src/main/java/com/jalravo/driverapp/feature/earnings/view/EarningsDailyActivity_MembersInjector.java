/*
 * Fills an EarningsDailyActivity's presenter field. injectMembers fetches one
 * EarningsDailyPresenter from the provider given to the constructor or to create, then hands it to
 * the static injectPresenter, a plain field write that can also be called directly.
 */
package com.jalravo.driverapp.feature.earnings.view;

import app.earnings2.EarningsDailyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EarningsDailyActivity_MembersInjector implements MembersInjector<EarningsDailyActivity> {
  private final Provider<EarningsDailyPresenter> presenterProvider;

  public EarningsDailyActivity_MembersInjector(Provider<EarningsDailyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EarningsDailyActivity> create(Provider<EarningsDailyPresenter> presenterProvider) {
    return new EarningsDailyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EarningsDailyActivity instance) {
    // The provider is queried again on each injectMembers call.
    injectPresenter(instance, presenterProvider.get());
  }
    public static void injectPresenter(EarningsDailyActivity instance, EarningsDailyPresenter presenter) {
        instance.presenter = presenter;
    }
}
