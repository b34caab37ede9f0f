/*
 * Yields an IxsafenAPI from an ApiV4TokenProvider and an IxsafenFetcher via NetworkModule's V4
 * method; the fetcher type is the same as in the V3 path, and only the token provider type and the
 * module method differ.
 */
package com.ixsafen.android.sdk.capture.common.di.network;

import com.ixsafen.android.sdk.capture.token.ApiV4TokenProvider;
import com.ixsafen.api.client.IxsafenAPI;
import com.ixsafen.api.client.IxsafenFetcher;
import com.ixsafen.javax.inject.Provider;

import cu.b_2;
import cu.d_2;

/**
 * One of two factories yielding IxsafenAPI. This one takes an ApiV4TokenProvider, while its V3
 * counterpart takes an ApiV3TokenProvider. It holds no module because NetworkModule.INSTANCE is
 * used.
 */
public final class NetworkModule_ProvideIxsafenAPIV4$ixsafen_capture_sdk_core_releaseFactory implements b_2<IxsafenAPI> {
  private final Provider<ApiV4TokenProvider> tokenProvider;

  private final Provider<IxsafenFetcher> ixsafenFetcherProvider;

  public NetworkModule_ProvideIxsafenAPIV4$ixsafen_capture_sdk_core_releaseFactory(
      Provider<ApiV4TokenProvider> tokenProvider, Provider<IxsafenFetcher> ixsafenFetcherProvider) {
    this.tokenProvider = tokenProvider;
    this.ixsafenFetcherProvider = ixsafenFetcherProvider;
  }

  @Override
  public IxsafenAPI get() {
    // Each get() resolves the V4 token provider and then the fetcher, and asks the module for a
    // new IxsafenAPI built from them.
    return provideIxsafenAPIV4$ixsafen_capture_sdk_core_release(tokenProvider.get(), ixsafenFetcherProvider.get());
  }

  public static NetworkModule_ProvideIxsafenAPIV4$ixsafen_capture_sdk_core_releaseFactory create(
      Provider<ApiV4TokenProvider> tokenProvider,
      Provider<IxsafenFetcher> ixsafenFetcherProvider) {
    return new NetworkModule_ProvideIxsafenAPIV4$ixsafen_capture_sdk_core_releaseFactory(tokenProvider, ixsafenFetcherProvider);
  }

  public static IxsafenAPI provideIxsafenAPIV4$ixsafen_capture_sdk_core_release(
      ApiV4TokenProvider tokenProvider, IxsafenFetcher ixsafenFetcher) {
    // The argument order, token provider then fetcher, must match the module method; the result
    // goes through d_2.d before return.
    return d_2.d(NetworkModule.INSTANCE.provideIxsafenAPIV4$ixsafen_capture_sdk_core_release(tokenProvider, ixsafenFetcher));
  }
}
