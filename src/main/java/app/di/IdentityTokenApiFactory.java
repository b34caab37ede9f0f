/*
 * Builds the IdentityTokenApi through NetworkModule.createIdentityApiService from a base HttpUrl,
 * an OkHttpClient and a Moshi converter factory. The client is passed as a Lazy, so creating this
 * API does not itself resolve the client provider.
 */
package app.di;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import identity.IdentityTokenApi;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class IdentityTokenApiFactory implements Factory<IdentityTokenApi> {
  private final NetworkModule networkModule;
  private final Provider<HttpUrl> httpUrlProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<retrofit2.converter.moshi.MoshiConverterFactory> moshiConverterFactoryProvider;

  public IdentityTokenApiFactory(NetworkModule networkModule, Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<retrofit2.converter.moshi.MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.networkModule = networkModule;
    this.httpUrlProvider = httpUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public IdentityTokenApi get() {
    // DoubleCheck.lazy caches the first client obtained from the provider and returns it on later
    // Lazy.get() calls. A new Lazy is made on every factory get(), so that caching covers only the
    // one IdentityTokenApi built by that call.
    return provideIdentityTokenApi(networkModule, httpUrlProvider.get(), DoubleCheck.lazy(okHttpClientProvider), moshiConverterFactoryProvider.get());
  }

  public static IdentityTokenApi provideIdentityTokenApi(NetworkModule networkModule, HttpUrl httpUrl,
      Lazy<OkHttpClient> okHttpClientProvider,
      retrofit2.converter.moshi.MoshiConverterFactory moshiConverterFactory) {
    // A null API object becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(networkModule.createIdentityApiService(httpUrl, okHttpClientProvider, moshiConverterFactory));
  }
}
