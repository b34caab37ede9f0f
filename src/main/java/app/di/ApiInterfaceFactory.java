/*
 * Produces the ApiInterface service from NetworkModule.createApiService, given a base HttpUrl, an
 * OkHttpClient and a Gson converter factory. The URL and converter are resolved at once, while the
 * client is handed over as a Lazy.
 */
package app.di;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.jalravo.driverapp.api.ApiInterface;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class ApiInterfaceFactory implements Factory<ApiInterface> {
  private final NetworkModule networkModule;
  private final Provider<HttpUrl> httpUrlProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider;

  public ApiInterfaceFactory(NetworkModule networkModule, Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider) {
    this.networkModule = networkModule;
    this.httpUrlProvider = httpUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public ApiInterface get() {
    // DoubleCheck.lazy wraps the client provider so that its get() runs at most once, on the first
    // Lazy.get(), and later reads reuse that client. This factory therefore never builds the
    // OkHttpClient itself; that happens only if createApiService or its result reads the Lazy.
    return provideApiInterface(networkModule, httpUrlProvider.get(), DoubleCheck.lazy(okHttpClientProvider), gsonConverterFactoryProvider.get());
  }

  public static ApiInterface provideApiInterface(NetworkModule networkModule, HttpUrl httpUrl,
      Lazy<OkHttpClient> okHttpClientProvider,
      retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(networkModule.createApiService(httpUrl, okHttpClientProvider, gsonConverterFactory));
  }
}
