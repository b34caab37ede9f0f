/*
 * Builds the IxsafenFetcher used for API v4 requests from three inputs: an OkHttpClient, an
 * ApiV4TokenProvider and an IxsafenConfig. get() resolves each provider and passes the values to
 * the static provide method. That method forwards them to NetworkModule.INSTANCE and returns the
 * result through Preconditions.checkNotNullFromProvides.
 */
package com.ixsafen.android.sdk.capture.common.di.network;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.android.sdk.capture.token.ApiV4TokenProvider;
import com.ixsafen.api.client.IxsafenFetcher;
import com.ixsafen.javax.inject.Provider;

import cu.Factory;
import cu.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Supplies the IxsafenFetcher for API v4 calls by delegating to NetworkModule.INSTANCE. It holds
 * providers, not values, so nothing is resolved until get() runs.
 */
public final class NetworkModule_ProvideIxsafenFetcherAPIV4$ixsafen_capture_sdk_core_releaseFactory implements Factory<IxsafenFetcher> {
  /**
   * The three providers are stored unchanged and no value is cached, so every get() asks each
   * provider again and calls the module again.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiV4TokenProvider> tokenProvider;

  private final Provider<IxsafenConfig> ixsafenConfigProvider;

  public NetworkModule_ProvideIxsafenFetcherAPIV4$ixsafen_capture_sdk_core_releaseFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiV4TokenProvider> tokenProvider,
      Provider<IxsafenConfig> ixsafenConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.tokenProvider = tokenProvider;
    this.ixsafenConfigProvider = ixsafenConfigProvider;
  }

  public static NetworkModule_ProvideIxsafenFetcherAPIV4$ixsafen_capture_sdk_core_releaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiV4TokenProvider> tokenProvider,
      Provider<IxsafenConfig> ixsafenConfigProvider) {
    return new NetworkModule_ProvideIxsafenFetcherAPIV4$ixsafen_capture_sdk_core_releaseFactory(okHttpClientProvider, tokenProvider, ixsafenConfigProvider);
  }

  /**
   * Static so that code already holding plain values can build a fetcher without wrapping them in
   * providers.
   */
  public static IxsafenFetcher provideIxsafenFetcherAPIV4$ixsafen_capture_sdk_core_release(
      OkHttpClient okHttpClient, ApiV4TokenProvider tokenProvider, IxsafenConfig ixsafenConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideIxsafenFetcherAPIV4$ixsafen_capture_sdk_core_release(okHttpClient, tokenProvider, ixsafenConfig));
  }

  @Override
  public IxsafenFetcher get() {
    // Java evaluates arguments left to right, so the client provider is asked first, then the
    // token provider, then the config provider.
    return provideIxsafenFetcherAPIV4$ixsafen_capture_sdk_core_release(okHttpClientProvider.get(), tokenProvider.get(), ixsafenConfigProvider.get());
  }
}
