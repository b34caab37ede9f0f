/*
 * Creates the TelemetryApi through NetworkModule.createApiV3Service from a base HttpUrl, a Lazy
 * OkHttpClient and the Gson converter factory. TelemetryReporterFactory consumes this API type.
 */
package app.di;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import telemetry.api.TelemetryApi;

public final class TelemetryApiFactory implements Factory<TelemetryApi> {
  private final NetworkModule networkModule;
  private final Provider<HttpUrl> httpUrlProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider;

  public TelemetryApiFactory(NetworkModule networkModule, Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider) {
    this.networkModule = networkModule;
    this.httpUrlProvider = httpUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public TelemetryApi get() {
    // A new DoubleCheck Lazy is made per get(), so a client obtained through it is cached for that
    // one TelemetryApi only; this factory never calls the client provider itself.
    return provideTelemetryApi(networkModule, httpUrlProvider.get(), DoubleCheck.lazy(okHttpClientProvider), gsonConverterFactoryProvider.get());
  }

  public static TelemetryApi provideTelemetryApi(NetworkModule networkModule, HttpUrl httpUrl,
      Lazy<OkHttpClient> okHttpClientProvider,
      retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory) {
    // A null API from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(networkModule.createApiV3Service(httpUrl, okHttpClientProvider, gsonConverterFactory));
  }
}
