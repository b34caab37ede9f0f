package com.jalravo.driverapp.exception.behaviour;

import android.content.Context;

import app.rider.LogoutController;
import com.jalravo.driverapp.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Takes the same three inputs as ErrorBehaviour_Factory, but each get() yields a new
 * SimpleErrorBehaviour. No instance is cached.
 */
public final class SimpleErrorBehaviour_Factory implements Factory<SimpleErrorBehaviour> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> errorMapperProvider;

  private final Provider<LogoutController> errorRepositoryProvider;

  public SimpleErrorBehaviour_Factory(Provider<Context> contextProvider,
      Provider<Logger> errorMapperProvider, Provider<LogoutController> errorRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.errorRepositoryProvider = errorRepositoryProvider;
  }

  @Override
  public SimpleErrorBehaviour get() {
    // Providers are queried in argument order: the context first, then the Logger, then the
    // LogoutController.
    return newInstance(contextProvider.get(), errorMapperProvider.get(), errorRepositoryProvider.get());
  }

  public static SimpleErrorBehaviour_Factory create(Provider<Context> contextProvider,
      Provider<Logger> errorMapperProvider, Provider<LogoutController> errorRepositoryProvider) {
    return new SimpleErrorBehaviour_Factory(contextProvider, errorMapperProvider, errorRepositoryProvider);
  }

  /**
   * Argument order must match the SimpleErrorBehaviour constructor.
   */
  public static SimpleErrorBehaviour newInstance(Context context, Logger errorMapper,
      LogoutController errorRepository) {
    return new SimpleErrorBehaviour(context, errorMapper, errorRepository);
  }
}
