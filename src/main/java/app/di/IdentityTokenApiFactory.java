package app.di;

import identity.IdentityTokenApi;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Uses the Moshi converter, not Gson, and builds its own service from the given URL.
 */
public final class IdentityTokenApiFactory implements Vg.c_2<IdentityTokenApi> {
  public static IdentityTokenApi provideIdentityTokenApi(NetworkModule networkModule, HttpUrl httpUrl,
      Jg.a_2<OkHttpClient> okHttpClientProvider,
      Pj.a_2 moshiConverterFactory) {
    return Vg.f_2.e(networkModule.createIdentityApiService(httpUrl, okHttpClientProvider, moshiConverterFactory));
  }
}
