package app.di;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * This Retrofit uses the Moshi converter; RiderApiFactory and DeliveryFlowApiFactory take a
 * Retrofit.
 */
public final class RetrofitFactory implements Vg.c_2<Retrofit> {
  public static Retrofit provideRetrofit(NetworkModule networkModule, HttpUrl httpUrl,
      Jg.a_2<OkHttpClient> okHttpClientProvider,
      Pj.a_2 moshiConverterFactory) {
    return Vg.f_2.e(networkModule.createApiV3Retrofit(httpUrl, okHttpClientProvider, moshiConverterFactory));
  }
}
