/*
 * Yields an IxsafenAPI from an ApiV3TokenProvider and an IxsafenFetcher by calling NetworkModule's
 * V3 method; the fetcher can come from the V3 fetcher factory in this package, which also takes an
 * ApiV3TokenProvider.
 */
package com.ixsafen.android.sdk.capture.common.di.network;

import com.ixsafen.android.sdk.capture.token.ApiV3TokenProvider;
import com.ixsafen.api.client.IxsafenAPI;
import com.ixsafen.api.client.IxsafenFetcher;
import com.ixsafen.javax.inject.Provider;

import cu.b_2;
import cu.d_2;

/**
 * One of two factories yielding IxsafenAPI. This one takes an ApiV3TokenProvider, while its V4
 * counterpart takes an ApiV4TokenProvider. It holds no module because NetworkModule.INSTANCE is
 * used.
 */
public final class NetworkModule_ProvideIxsafenAPIV3$ixsafen_capture_sdk_core_releaseFactory implements b_2<IxsafenAPI> {
  private final Provider<ApiV3TokenProvider> tokenProvider;

  private final Provider<IxsafenFetcher> ixsafenFetcherProvider;

  public NetworkModule_ProvideIxsafenAPIV3$ixsafen_capture_sdk_core_releaseFactory(
      Provider<ApiV3TokenProvider> tokenProvider, Provider<IxsafenFetcher> ixsafenFetcherProvider) {
    this.tokenProvider = tokenProvider;
    this.ixsafenFetcherProvider = ixsafenFetcherProvider;
  }

  @Override
  public IxsafenAPI get() {
    // The token provider is resolved before the fetcher, both anew on each get(), and passed in
    // that order to match the module method's parameters.
    return provideIxsafenAPIV3$ixsafen_capture_sdk_core_release(tokenProvider.get(), ixsafenFetcherProvider.get());
  }

  public static NetworkModule_ProvideIxsafenAPIV3$ixsafen_capture_sdk_core_releaseFactory create(
      Provider<ApiV3TokenProvider> tokenProvider,
      Provider<IxsafenFetcher> ixsafenFetcherProvider) {
    return new NetworkModule_ProvideIxsafenAPIV3$ixsafen_capture_sdk_core_releaseFactory(tokenProvider, ixsafenFetcherProvider);
  }

  public static IxsafenAPI provideIxsafenAPIV3$ixsafen_capture_sdk_core_release(
      ApiV3TokenProvider tokenProvider, IxsafenFetcher ixsafenFetcher) {
    // The module result passes through d_2.d before return; the V4 factory does the same with its
    // own token provider type.
    return d_2.d(NetworkModule.INSTANCE.provideIxsafenAPIV3$ixsafen_capture_sdk_core_release(tokenProvider, ixsafenFetcher));
  }
}
