package com.jalravo.driverapp.exception.behaviour;

import android.content.Context;

import app.rider.LogoutController;
import com.jalravo.driverapp.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ErrorBehaviour on every get() from the context, Logger and LogoutController
 * providers.
 */
public final class ErrorBehaviour_Factory implements Factory<ErrorBehaviour> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> errorMapperProvider;

  private final Provider<LogoutController> errorRepositoryProvider;

  public ErrorBehaviour_Factory(Provider<Context> contextProvider, Provider<Logger> errorMapperProvider,
      Provider<LogoutController> errorRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.errorRepositoryProvider = errorRepositoryProvider;
  }

  @Override
  public ErrorBehaviour get() {
    return newInstance(contextProvider.get(), errorMapperProvider.get(), errorRepositoryProvider.get());
  }

  public static ErrorBehaviour_Factory create(Provider<Context> contextProvider,
      Provider<Logger> errorMapperProvider, Provider<LogoutController> errorRepositoryProvider) {
    return new ErrorBehaviour_Factory(contextProvider, errorMapperProvider, errorRepositoryProvider);
  }

  /**
   * The Logger is supplied under the name errorMapper and fills the constructor's second
   * parameter. Keep the order context, logger, repository.
   */
  public static ErrorBehaviour newInstance(Context context, Logger errorMapper,
      LogoutController errorRepository) {
    return new ErrorBehaviour(context, errorMapper, errorRepository);
  }
}
