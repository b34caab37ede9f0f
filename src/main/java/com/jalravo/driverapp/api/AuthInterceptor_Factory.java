/*
 * Dagger factory that builds an AuthInterceptor from an AuthRepository and an IdentityApi. create
 * only wraps the two providers. Each get() pulls a value from both providers and hands them to
 * newInstance, so every call yields a new interceptor.
 */
package com.jalravo.driverapp.api;

import com.jalravo.driverapp.auth.AuthRepository;
import com.jalravo.driverapp.auth.IdentityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<IdentityApi> identityApiProvider;

  public AuthInterceptor_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<IdentityApi> identityApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.identityApiProvider = identityApiProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The repository provider is queried before the identity provider, which matches the
    // constructor's argument order.
    return newInstance(authRepositoryProvider.get(), identityApiProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<IdentityApi> identityApiProvider) {
    return new AuthInterceptor_Factory(authRepositoryProvider, identityApiProvider);
  }

  public static AuthInterceptor newInstance(AuthRepository authRepository,
      IdentityApi identityApi) {
    return new AuthInterceptor(authRepository, identityApi);
  }
}
