/*
 * Sets MetricsActivity's presenter field from a MetricsPresenter provider. Each injectMembers call
 * asks the provider for a value and passes it to the static injectPresenter, which can also be
 * called directly to set the field without a provider.
 */
package com.jalravo.driverapp.metrics.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import planner.metrics2.MetricsPresenter;

public final class MetricsActivity_MembersInjector implements MembersInjector<MetricsActivity> {
  private final Provider<MetricsPresenter> presenterProvider;

  public MetricsActivity_MembersInjector(Provider<MetricsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MetricsActivity> create(Provider<MetricsPresenter> presenterProvider) {
    return new MetricsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MetricsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
  public static void injectPresenter(MetricsActivity instance, MetricsPresenter presenter) {
    instance.presenter = presenter;
  }
}
