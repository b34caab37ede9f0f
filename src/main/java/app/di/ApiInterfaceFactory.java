package app.di;

import com.jalravo.driverapp.api.ApiInterface;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Uses the Gson converter, unlike IdentityTokenApiFactory and RetrofitFactory, which take the
 * Moshi one.
 */
public final class ApiInterfaceFactory implements Vg.c_2<ApiInterface> {
  public static ApiInterface provideApiInterface(NetworkModule networkModule, HttpUrl httpUrl,
      Jg.a_2<OkHttpClient> okHttpClientProvider,
      Oj.a_2 gsonConverterFactory) {
    return Vg.f_2.e(networkModule.createApiService(httpUrl, okHttpClientProvider, gsonConverterFactory));
  }
}
