package app.di;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import telemetry.api.TelemetryApi;

/**
 * Built by createApiV3Service with the Gson converter, while RetrofitFactory's v3 path takes
 * Moshi.
 */
public final class TelemetryApiFactory implements Vg.c_2<TelemetryApi> {
  public static TelemetryApi provideTelemetryApi(NetworkModule networkModule, HttpUrl httpUrl,
      Jg.a_2<OkHttpClient> okHttpClientProvider,
      Oj.a_2 gsonConverterFactory) {
    return Vg.f_2.e(networkModule.createApiV3Service(httpUrl, okHttpClientProvider, gsonConverterFactory));
  }
}
