package com.jalravo.driverapp.exception.behaviour;

import app.rider.LogoutController;
import com.jalravo.driverapp.model.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Takes the same two inputs as ErrorBehaviour_Factory, but each get() yields a new
 * SimpleErrorBehaviour. No instance is cached.
 */
public final class SimpleErrorBehaviour_Factory implements Factory<SimpleErrorBehaviour> {
  private final Provider<LogoutController> logoutManagerProvider;

  private final Provider<Strings> stringsProvider;

  public SimpleErrorBehaviour_Factory(Provider<LogoutController> logoutManagerProvider,
      Provider<Strings> stringsProvider) {
    this.logoutManagerProvider = logoutManagerProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public SimpleErrorBehaviour get() {
    // Providers are queried in argument order: the LogoutController first, then the Strings.
    return newInstance(logoutManagerProvider.get(), stringsProvider.get());
  }

  public static SimpleErrorBehaviour_Factory create(Provider<LogoutController> logoutManagerProvider,
      Provider<Strings> stringsProvider) {
    return new SimpleErrorBehaviour_Factory(logoutManagerProvider, stringsProvider);
  }

  /**
   * Argument order must match the SimpleErrorBehaviour constructor.
   */
  public static SimpleErrorBehaviour newInstance(LogoutController logoutManager, Strings strings) {
    return new SimpleErrorBehaviour(logoutManager, strings);
  }
}
