package com.jalravo.driverapp.exception.behaviour;

import app.rider.LogoutController;
import com.jalravo.driverapp.model.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Takes the same inputs as ErrorBehaviour_Factory. Each get() builds a separate
 * UpdateSlotErrorBehaviour, so this factory shares no state between calls.
 */
public final class UpdateSlotErrorBehaviour_Factory implements Factory<UpdateSlotErrorBehaviour> {
  private final Provider<LogoutController> logoutManagerProvider;

  private final Provider<Strings> stringsProvider;

  public UpdateSlotErrorBehaviour_Factory(Provider<LogoutController> logoutManagerProvider,
      Provider<Strings> stringsProvider) {
    this.logoutManagerProvider = logoutManagerProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public UpdateSlotErrorBehaviour get() {
    return newInstance(logoutManagerProvider.get(), stringsProvider.get());
  }

  public static UpdateSlotErrorBehaviour_Factory create(Provider<LogoutController> logoutManagerProvider,
      Provider<Strings> stringsProvider) {
    return new UpdateSlotErrorBehaviour_Factory(logoutManagerProvider, stringsProvider);
  }

  /**
   * The LogoutController is passed first, then the Strings. The two parameter types differ, so a
   * reordered constructor would fail to compile rather than receive the wrong values.
   */
  public static UpdateSlotErrorBehaviour newInstance(LogoutController logoutManager,
      Strings strings) {
    return new UpdateSlotErrorBehaviour(logoutManager, strings);
  }
}
