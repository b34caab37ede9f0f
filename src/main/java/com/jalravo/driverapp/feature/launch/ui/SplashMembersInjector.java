/*
 * Fills three fields of a SplashActivity from providers given to the constructor: router, which
 * takes an AppConfig, then notificationUtils, then presenter. injectMembers asks each provider for
 * a value in that order and hands it to a matching static setter. The setters assign the field
 * directly and can be called alone to set one field with a chosen value.
 */
package com.jalravo.driverapp.feature.launch.ui;

import javax.inject.Provider;
import dagger.MembersInjector;

import app.notification2.RemoteNotificationIntents;
import app.splash.SplashPresenter;
import app.util.AppConfig;

public final class SplashMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppConfig> routerProvider;
  private final Provider<RemoteNotificationIntents> notificationUtilsProvider;
  private final Provider<SplashPresenter> presenterProvider;

  public SplashMembersInjector(Provider<AppConfig> routerProvider, Provider<RemoteNotificationIntents> notificationUtilsProvider, Provider<SplashPresenter> presenterProvider) {
    this.routerProvider = routerProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each provider is queried on every call, so injecting the same activity twice asks all three
    // again.
    injectRouter(instance, routerProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The router field receives an AppConfig, the type routerProvider supplies.
   */
  public static void injectRouter(SplashActivity instance, AppConfig router) {
    instance.router = router;
  }

  public static void injectNotificationUtils(SplashActivity instance,
      RemoteNotificationIntents notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
