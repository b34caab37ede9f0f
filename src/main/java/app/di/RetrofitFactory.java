/*
 * Builds the Retrofit instance through NetworkModule.createApiV3Retrofit from a base HttpUrl, a
 * Lazy OkHttpClient and the Moshi converter factory. RiderApiFactory and DeliveryFlowApiFactory
 * create their APIs from a Retrofit.
 */
package app.di;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule networkModule;
  private final Provider<HttpUrl> httpUrlProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<retrofit2.converter.moshi.MoshiConverterFactory> moshiConverterFactoryProvider;

  public RetrofitFactory(NetworkModule networkModule, Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<retrofit2.converter.moshi.MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.networkModule = networkModule;
    this.httpUrlProvider = httpUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Because of the Lazy wrapping, building the Retrofit does not itself resolve the OkHttpClient
    // provider; the client is obtained on the first Lazy.get() and reused by that Lazy afterwards.
    // A null Retrofit throws a NullPointerException.
    return provideRetrofit(networkModule, httpUrlProvider.get(), DoubleCheck.lazy(okHttpClientProvider), moshiConverterFactoryProvider.get());
  }

  public static Retrofit provideRetrofit(NetworkModule networkModule, HttpUrl httpUrl,
      Lazy<OkHttpClient> okHttpClientProvider,
      retrofit2.converter.moshi.MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(networkModule.createApiV3Retrofit(httpUrl, okHttpClientProvider, moshiConverterFactory));
  }
}
