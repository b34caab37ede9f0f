package com.jalravo.driverapp.exception.behaviour;

import android.content.Context;

import app.rider.LogoutController;
import com.jalravo.driverapp.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Takes the same inputs as ErrorBehaviour_Factory. Each get() builds a separate
 * UpdateSlotErrorBehaviour, so this factory shares no state between calls.
 */
public final class UpdateSlotErrorBehaviour_Factory implements Factory<UpdateSlotErrorBehaviour> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> errorMapperProvider;

  private final Provider<LogoutController> errorRepositoryProvider;

  public UpdateSlotErrorBehaviour_Factory(Provider<Context> contextProvider,
      Provider<Logger> errorMapperProvider, Provider<LogoutController> errorRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.errorRepositoryProvider = errorRepositoryProvider;
  }

  @Override
  public UpdateSlotErrorBehaviour get() {
    return newInstance(contextProvider.get(), errorMapperProvider.get(), errorRepositoryProvider.get());
  }

  public static UpdateSlotErrorBehaviour_Factory create(Provider<Context> contextProvider,
      Provider<Logger> errorMapperProvider, Provider<LogoutController> errorRepositoryProvider) {
    return new UpdateSlotErrorBehaviour_Factory(contextProvider, errorMapperProvider, errorRepositoryProvider);
  }

  /**
   * The Logger arrives as errorMapper and is passed second. The three parameter types differ, so a
   * reordered constructor would fail to compile rather than receive the wrong values.
   */
  public static UpdateSlotErrorBehaviour newInstance(Context context, Logger errorMapper,
      LogoutController errorRepository) {
    return new UpdateSlotErrorBehaviour(context, errorMapper, errorRepository);
  }
}
