package app.di;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * This Retrofit uses the Moshi converter; RiderApiFactory and DeliveryFlowApiFactory take a
 * Retrofit.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  public static Retrofit provideRetrofit(NetworkModule networkModule, HttpUrl httpUrl,
      Lazy<OkHttpClient> okHttpClientProvider,
      Pj.a_2 moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(networkModule.createApiV3Retrofit(httpUrl, okHttpClientProvider, moshiConverterFactory));
  }
}
