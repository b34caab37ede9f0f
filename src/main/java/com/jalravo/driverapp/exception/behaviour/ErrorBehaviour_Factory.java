package com.jalravo.driverapp.exception.behaviour;

import android.content.Context;

import com.jalravo.driverapp.repository.ErrorRepository;
import com.jalravo.driverapp.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ErrorBehaviour on every get() from the context, Logger and ErrorRepository
 * providers.
 */
public final class ErrorBehaviour_Factory implements Factory<ErrorBehaviour> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> errorMapperProvider;

  private final Provider<ErrorRepository> errorRepositoryProvider;

  public ErrorBehaviour_Factory(Provider<Context> contextProvider, Provider<Logger> errorMapperProvider,
      Provider<ErrorRepository> errorRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.errorRepositoryProvider = errorRepositoryProvider;
  }

  @Override
  public ErrorBehaviour get() {
    return newInstance(contextProvider.get(), errorMapperProvider.get(), errorRepositoryProvider.get());
  }

  public static ErrorBehaviour_Factory create(Provider<Context> contextProvider,
      Provider<Logger> errorMapperProvider, Provider<ErrorRepository> errorRepositoryProvider) {
    return new ErrorBehaviour_Factory(contextProvider, errorMapperProvider, errorRepositoryProvider);
  }

  /**
   * The Logger is supplied under the name errorMapper and fills the constructor's second
   * parameter. Keep the order context, logger, repository.
   */
  public static ErrorBehaviour newInstance(Context context, Logger errorMapper,
      ErrorRepository errorRepository) {
    return new ErrorBehaviour(context, errorMapper, errorRepository);
  }
}
