/*
 * Dagger factory for SocketInterceptor, which needs the same AuthRepository and IdentityApi inputs
 * as AuthInterceptor, plus FeatureConfigurations. create wraps the three providers. Each get()
 * resolves them in constructor order and hands the values to newInstance, which builds a new
 * interceptor.
 */
package com.jalravo.driverapp.api;

import com.jalravo.driverapp.auth.AuthRepository;
import com.jalravo.driverapp.auth.IdentityApi;
import app.featureconfig.FeatureConfigurations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketInterceptor_Factory implements Factory<SocketInterceptor> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<IdentityApi> identityApiProvider;

  /**
   * This third dependency is absent from AuthInterceptor_Factory and comes from the
   * app.featureconfig package, not the driver app's own packages.
   */
  private final Provider<FeatureConfigurations> featureConfigurationsProvider;

  public SocketInterceptor_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<IdentityApi> identityApiProvider,
      Provider<FeatureConfigurations> featureConfigurationsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.identityApiProvider = identityApiProvider;
    this.featureConfigurationsProvider = featureConfigurationsProvider;
  }

  @Override
  public SocketInterceptor get() {
    return newInstance(authRepositoryProvider.get(), identityApiProvider.get(), featureConfigurationsProvider.get());
  }

  public static SocketInterceptor_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<IdentityApi> identityApiProvider,
      Provider<FeatureConfigurations> featureConfigurationsProvider) {
    return new SocketInterceptor_Factory(authRepositoryProvider, identityApiProvider, featureConfigurationsProvider);
  }

  /**
   * The argument order must match the SocketInterceptor constructor: repository, identity API,
   * then feature configurations.
   */
  public static SocketInterceptor newInstance(AuthRepository authRepository,
      IdentityApi identityApi, FeatureConfigurations featureConfigurations) {
    return new SocketInterceptor(authRepository, identityApi, featureConfigurations);
  }
}
