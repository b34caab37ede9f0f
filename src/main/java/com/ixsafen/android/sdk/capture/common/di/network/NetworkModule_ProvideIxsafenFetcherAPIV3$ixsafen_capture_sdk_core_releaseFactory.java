/*
 * Yields the IxsafenFetcher that the IxsafenAPI V3 and V4 factories in this package take as input,
 * built by NetworkModule's V3 fetcher method. The HTTP client, token provider and IxsafenConfig
 * are all fetched from their providers when get() runs, so each call asks the module for a new
 * fetcher.
 */
package com.ixsafen.android.sdk.capture.common.di.network;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.android.sdk.capture.token.ApiV3TokenProvider;
import com.ixsafen.api.client.IxsafenFetcher;
import com.ixsafen.javax.inject.Provider;

import cu.b_2;
import cu.d_2;

import okhttp3.OkHttpClient;

/**
 * Builds the fetcher from an OkHttpClient, an ApiV3TokenProvider and an IxsafenConfig. It holds no
 * module because NetworkModule.INSTANCE is used.
 */
public final class NetworkModule_ProvideIxsafenFetcherAPIV3$ixsafen_capture_sdk_core_releaseFactory implements b_2<IxsafenFetcher> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This is the same ApiV3TokenProvider type the V3 API factory takes, so one token provider can
   * serve both the fetcher and the client built on it.
   */
  private final Provider<ApiV3TokenProvider> tokenProvider;

  private final Provider<IxsafenConfig> ixsafenConfigProvider;

  public NetworkModule_ProvideIxsafenFetcherAPIV3$ixsafen_capture_sdk_core_releaseFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiV3TokenProvider> tokenProvider,
      Provider<IxsafenConfig> ixsafenConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.tokenProvider = tokenProvider;
    this.ixsafenConfigProvider = ixsafenConfigProvider;
  }

  @Override
  public IxsafenFetcher get() {
    // The argument order, OkHttpClient then token provider then config, follows the module method;
    // all three are resolved before the module is called.
    return provideIxsafenFetcherAPIV3$ixsafen_capture_sdk_core_release(okHttpClientProvider.get(), tokenProvider.get(), ixsafenConfigProvider.get());
  }

  public static NetworkModule_ProvideIxsafenFetcherAPIV3$ixsafen_capture_sdk_core_releaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiV3TokenProvider> tokenProvider,
      Provider<IxsafenConfig> ixsafenConfigProvider) {
    return new NetworkModule_ProvideIxsafenFetcherAPIV3$ixsafen_capture_sdk_core_releaseFactory(okHttpClientProvider, tokenProvider, ixsafenConfigProvider);
  }

  public static IxsafenFetcher provideIxsafenFetcherAPIV3$ixsafen_capture_sdk_core_release(
      OkHttpClient okHttpClient, ApiV3TokenProvider tokenProvider,
      IxsafenConfig ixsafenConfig) {
    // The module result passes through d_2.d before return.
    return d_2.d(NetworkModule.INSTANCE.provideIxsafenFetcherAPIV3$ixsafen_capture_sdk_core_release(okHttpClient, tokenProvider, ixsafenConfig));
  }
}
