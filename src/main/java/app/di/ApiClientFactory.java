package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.config.AppConfig;
import app.handover.PositiveHandoverInterceptor;
import app.network.ApiLogInterceptor;
import app.network.ChallengeInterceptor;
import app.network.HeaderInterceptor;
import app.telemetry.http.TracingInterceptor;
import auth.AuthInterceptor;
import auth2.TokenAuthenticator;
import market.MarketDrnInterceptor;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;

/**
 * Unlike LegacyClientFactory, this client takes a TokenAuthenticator, SSLSocketFactory,
 * X509TrustManager and logging interceptor.
 */
public final class ApiClientFactory implements Factory<OkHttpClient> {
  public static OkHttpClient provideApiClient(NetworkModule networkModule,
      HeaderInterceptor headerInterceptor, AuthInterceptor authInterceptor,
      ApiLogInterceptor apiLogInterceptor, TokenAuthenticator tokenAuthenticator,
      MarketDrnInterceptor marketDrnInterceptor, F3.b_2 chuckerInterceptor,
      TracingInterceptor tracingInterceptor, SSLSocketFactory sSLSocketFactory,
      X509TrustManager x509TrustManager, la.v_2 httpLoggingInterceptor,
      ChallengeInterceptor challengeInterceptor,
      PositiveHandoverInterceptor positiveHandoverInterceptor, AppConfig appConfig) {
    // All thirteen arguments are passed in declared order. That order only fixes argument
    // positions, not the interceptor chain order, which createOkHttpClient decides.
    return Preconditions.checkNotNullFromProvides(networkModule.createOkHttpClient(headerInterceptor, authInterceptor, apiLogInterceptor, tokenAuthenticator, marketDrnInterceptor, chuckerInterceptor, tracingInterceptor, sSLSocketFactory, x509TrustManager, httpLoggingInterceptor, challengeInterceptor, positiveHandoverInterceptor, appConfig));
  }
}
