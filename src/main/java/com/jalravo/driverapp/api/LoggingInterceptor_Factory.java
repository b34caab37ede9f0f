/*
 * Dagger factory for LoggingInterceptor, which combines a FeatureFlag with an ApiLogInteractor.
 * get() resolves both providers on every call and passes the values to newInstance, so this
 * factory caches no interceptor; create only keeps the two providers.
 */
package com.jalravo.driverapp.api;

import com.jalravo.driverapp.FeatureFlag;
import com.jalravo.driverapp.logging.ApiLogInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggingInterceptor_Factory implements Factory<LoggingInterceptor> {
  private final Provider<FeatureFlag> featureFlagProvider;

  private final Provider<ApiLogInteractor> apiLogInteractorProvider;

  public LoggingInterceptor_Factory(Provider<FeatureFlag> featureFlagProvider,
      Provider<ApiLogInteractor> apiLogInteractorProvider) {
    this.featureFlagProvider = featureFlagProvider;
    this.apiLogInteractorProvider = apiLogInteractorProvider;
  }

  @Override
  public LoggingInterceptor get() {
    return newInstance(featureFlagProvider.get(), apiLogInteractorProvider.get());
  }

  public static LoggingInterceptor_Factory create(Provider<FeatureFlag> featureFlagProvider,
      Provider<ApiLogInteractor> apiLogInteractorProvider) {
    return new LoggingInterceptor_Factory(featureFlagProvider, apiLogInteractorProvider);
  }

  /**
   * This public static form lets callers build the interceptor directly from a FeatureFlag and an
   * ApiLogInteractor, without going through the providers.
   */
  public static LoggingInterceptor newInstance(FeatureFlag featureFlag,
      ApiLogInteractor apiLogInteractor) {
    return new LoggingInterceptor(featureFlag, apiLogInteractor);
  }
}
