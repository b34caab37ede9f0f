package app.di;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import identity.IdentityTokenApi;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Uses the Moshi converter, not Gson, and builds its own service from the given URL.
 */
public final class IdentityTokenApiFactory implements Factory<IdentityTokenApi> {
  public static IdentityTokenApi provideIdentityTokenApi(NetworkModule networkModule, HttpUrl httpUrl,
      Lazy<OkHttpClient> okHttpClientProvider,
      Pj.a_2 moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(networkModule.createIdentityApiService(httpUrl, okHttpClientProvider, moshiConverterFactory));
  }
}
