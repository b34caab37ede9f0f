package app.di;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import telemetry.api.TelemetryApi;

/**
 * Built by createApiV3Service with the Gson converter, while RetrofitFactory's v3 path takes
 * Moshi.
 */
public final class TelemetryApiFactory implements Factory<TelemetryApi> {
  public static TelemetryApi provideTelemetryApi(NetworkModule networkModule, HttpUrl httpUrl,
      Lazy<OkHttpClient> okHttpClientProvider,
      Oj.a_2 gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(networkModule.createApiV3Service(httpUrl, okHttpClientProvider, gsonConverterFactory));
  }
}
