/*
 * Dagger factory that pairs a LogoutController provider with a Strings provider to build
 * ErrorBehaviour instances. The SimpleErrorBehaviour and UpdateSlotErrorBehaviour factories in
 * this package take the same two inputs.
 */
package com.jalravo.driverapp.exception.behaviour;

import app.rider.LogoutController;
import com.jalravo.driverapp.model.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ErrorBehaviour on every get() from the LogoutController and Strings providers.
 */
public final class ErrorBehaviour_Factory implements Factory<ErrorBehaviour> {
  private final Provider<LogoutController> logoutManagerProvider;

  private final Provider<Strings> stringsProvider;

  public ErrorBehaviour_Factory(Provider<LogoutController> logoutManagerProvider,
      Provider<Strings> stringsProvider) {
    this.logoutManagerProvider = logoutManagerProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public ErrorBehaviour get() {
    // The LogoutController provider is queried before the Strings provider, so a failure in the
    // first one surfaces before the second is read.
    return newInstance(logoutManagerProvider.get(), stringsProvider.get());
  }

  /**
   * Each call returns a new factory that holds its own providers; unlike the no-argument
   * factories, no shared instance is kept.
   */
  public static ErrorBehaviour_Factory create(Provider<LogoutController> logoutManagerProvider,
      Provider<Strings> stringsProvider) {
    return new ErrorBehaviour_Factory(logoutManagerProvider, stringsProvider);
  }

  /**
   * Keep the order logout controller, strings.
   */
  public static ErrorBehaviour newInstance(LogoutController logoutManager, Strings strings) {
    return new ErrorBehaviour(logoutManager, strings);
  }
}
