package app.di;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.jalravo.driverapp.api.ApiInterface;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Uses the Gson converter, unlike IdentityTokenApiFactory and RetrofitFactory, which take the
 * Moshi one.
 */
public final class ApiInterfaceFactory implements Factory<ApiInterface> {
  public static ApiInterface provideApiInterface(NetworkModule networkModule, HttpUrl httpUrl,
      Lazy<OkHttpClient> okHttpClientProvider,
      Oj.a_2 gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(networkModule.createApiService(httpUrl, okHttpClientProvider, gsonConverterFactory));
  }
}
