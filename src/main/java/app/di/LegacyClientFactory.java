package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.config.AppConfig;
import app.network.ChallengeInterceptor;
import app.network.ApiLogInterceptor;
import app.network.HeaderInterceptor;
import app.telemetry.http.TracingInterceptor;
import auth2.AuthHeaderInterceptor;
import okhttp3.OkHttpClient;

/**
 * Takes AuthHeaderInterceptor instead of AuthInterceptor, and no authenticator, socket factory,
 * trust manager or logging interceptor.
 */
public final class LegacyClientFactory implements Factory<OkHttpClient> {
  public static OkHttpClient provideLegacyClient(NetworkModule networkModule,
      HeaderInterceptor headerInterceptor, AuthHeaderInterceptor authHeaderInterceptor,
      ApiLogInterceptor apiLogInterceptor, TracingInterceptor tracingInterceptor,
      F3.b_2 chuckerInterceptor, ChallengeInterceptor challengeInterceptor,
      AppConfig appConfig) {
    // The seven arguments are passed to createBasicOkHttpClient in declared order.
    return Preconditions.checkNotNullFromProvides(networkModule.createBasicOkHttpClient(headerInterceptor, authHeaderInterceptor, apiLogInterceptor, tracingInterceptor, chuckerInterceptor, challengeInterceptor, appConfig));
  }
}
