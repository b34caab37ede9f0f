package com.jalravo.driverapp.metrics.view;

import dagger.MembersInjector;

import planner.metrics2.MetricsPresenter;

public final class MetricsActivity_MembersInjector implements MembersInjector<MetricsActivity> {
  /**
   * Assigns the field directly, so the presenter field cannot be private.
   */
  public static void injectDependency(MetricsActivity instance, MetricsPresenter presenter) {
    instance.presenter = presenter;
  }
}
