/*
 * Assembles IxsafenApiService from five inputs and hands them to NetworkModule's singleton: the
 * IxsafenAPI client, an IxsafenTokenProvider, an IdentityInteractor, a TokenExpirationHandler and
 * a SardineExecutorInterface. The IxsafenAPI field is typed as the unversioned client, so
 * whichever of the V3 or V4 API factories is passed to create() decides which token provider the
 * client was built with. The V4 service factory in this package takes the same five types and
 * differs only in the module method it calls.
 */
package com.ixsafen.android.sdk.capture.common.di.network;

import com.ixsafen.android.sdk.capture.analytics.IdentityInteractor;
import com.ixsafen.android.sdk.capture.network.IxsafenApiService;
import com.ixsafen.android.sdk.capture.network.SardineExecutorInterface;
import com.ixsafen.android.sdk.capture.token.IxsafenTokenProvider;
import com.ixsafen.android.sdk.capture.token.TokenExpirationHandler;
import com.ixsafen.api.client.IxsafenAPI;
import com.ixsafen.javax.inject.Provider;

import cu.b_2;
import cu.d_2;

public final class NetworkModule_ProvideIxsafenApiService$ixsafen_capture_sdk_core_releaseFactory implements b_2<IxsafenApiService> {
  private final Provider<IxsafenAPI> ixsafenApiProvider;

  private final Provider<IxsafenTokenProvider> tokenProvider;

  private final Provider<IdentityInteractor> identityInteractorProvider;

  private final Provider<TokenExpirationHandler> expirationHandlerProvider;

  /**
   * The executor provider can be backed by the SdkModule sardine executor factory, which itself
   * needs a Context and a Token.
   */
  private final Provider<SardineExecutorInterface> sardineExecutorInterfaceProvider;

  public NetworkModule_ProvideIxsafenApiService$ixsafen_capture_sdk_core_releaseFactory(
      Provider<IxsafenAPI> ixsafenApiProvider, Provider<IxsafenTokenProvider> tokenProvider,
      Provider<IdentityInteractor> identityInteractorProvider,
      Provider<TokenExpirationHandler> expirationHandlerProvider,
      Provider<SardineExecutorInterface> sardineExecutorInterfaceProvider) {
    this.ixsafenApiProvider = ixsafenApiProvider;
    this.tokenProvider = tokenProvider;
    this.identityInteractorProvider = identityInteractorProvider;
    this.expirationHandlerProvider = expirationHandlerProvider;
    this.sardineExecutorInterfaceProvider = sardineExecutorInterfaceProvider;
  }

  @Override
  public IxsafenApiService get() {
    // All five providers are resolved on every get(), in field order, so each call triggers
    // whatever work those providers do, including building a fresh IxsafenAPI if its provider
    // makes one per call.
    return provideIxsafenApiService$ixsafen_capture_sdk_core_release(ixsafenApiProvider.get(), tokenProvider.get(), identityInteractorProvider.get(), expirationHandlerProvider.get(), sardineExecutorInterfaceProvider.get());
  }

  public static NetworkModule_ProvideIxsafenApiService$ixsafen_capture_sdk_core_releaseFactory create(
      Provider<IxsafenAPI> ixsafenApiProvider, Provider<IxsafenTokenProvider> tokenProvider,
      Provider<IdentityInteractor> identityInteractorProvider,
      Provider<TokenExpirationHandler> expirationHandlerProvider,
      Provider<SardineExecutorInterface> sardineExecutorInterfaceProvider) {
    // create() returns a new factory each time, holding the five providers as given.
    return new NetworkModule_ProvideIxsafenApiService$ixsafen_capture_sdk_core_releaseFactory(ixsafenApiProvider, tokenProvider, identityInteractorProvider, expirationHandlerProvider, sardineExecutorInterfaceProvider);
  }

  /**
   * The tokenProvider here is an IxsafenTokenProvider, not one of the versioned ApiV3 or ApiV4
   * providers. Argument order must match the module method.
   */
  public static IxsafenApiService provideIxsafenApiService$ixsafen_capture_sdk_core_release(
      IxsafenAPI ixsafenApi, IxsafenTokenProvider tokenProvider,
      IdentityInteractor identityInteractor, TokenExpirationHandler expirationHandler,
      SardineExecutorInterface sardineExecutor) {
    return d_2.d(NetworkModule.INSTANCE.provideIxsafenApiService$ixsafen_capture_sdk_core_release(ixsafenApi, tokenProvider, identityInteractor, expirationHandler, sardineExecutor));
  }
}
