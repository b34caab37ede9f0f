/*
 * Assembles an OkHttpClient by handing NetworkModule.createOkHttpClient every interceptor object
 * held here, together with a TokenAuthenticator, an SSLSocketFactory and X509TrustManager, and the
 * AppConfig. The module instance is fixed at construction, while every other input comes from a
 * Provider that is read again on each get(). The order of the interceptors inside the client, and
 * how the socket factory and trust manager are combined, are decided inside createOkHttpClient,
 * not in this class.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.config.AppConfig;
import app.handover.PositiveHandoverInterceptor;
import app.network.ApiLogInterceptor;
import app.network.ChallengeInterceptor;
import app.network.HeaderInterceptor;
import app.telemetry.http.HttpTracingInterceptor;
import auth.AuthInterceptor;
import auth2.TokenAuthenticator;
import market.MarketDrnInterceptor;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;

public final class ApiClientFactory implements Factory<OkHttpClient> {
  /**
   * Module whose createOkHttpClient does the actual building; it is not behind a Provider, so the
   * same module object serves every get() for this factory's lifetime.
   */
  private final NetworkModule networkModule;
  private final Provider<HeaderInterceptor> headerInterceptorProvider;
  private final Provider<AuthInterceptor> authInterceptorProvider;
  private final Provider<ApiLogInterceptor> apiLogInterceptorProvider;
  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;
  /**
   * The same MarketDrnInterceptor type is also an input to TracingInterceptorFactory, so it
   * reaches this client directly and through the tracing interceptor.
   */
  private final Provider<MarketDrnInterceptor> marketDrnInterceptorProvider;
  private final Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> chuckerInterceptorProvider;
  private final Provider<HttpTracingInterceptor> tracingInterceptorProvider;
  /**
   * The socket factory and the trust manager arrive through separate bindings; this class passes
   * both through unchanged, and any pairing of the two happens in createOkHttpClient.
   */
  private final Provider<SSLSocketFactory> sSLSocketFactoryProvider;
  private final Provider<X509TrustManager> x509TrustManagerProvider;
  /**
   * This is the okhttp logging interceptor, a different type from ApiLogInterceptor, and both are
   * passed to the module.
   */
  private final Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  private final Provider<ChallengeInterceptor> challengeInterceptorProvider;
  /**
   * This client receives the TokenAuthenticator, MarketDrnInterceptor,
   * PositiveHandoverInterceptor, HttpLoggingInterceptor and TLS inputs, none of which
   * LegacyClientFactory passes to createBasicOkHttpClient.
   */
  private final Provider<PositiveHandoverInterceptor> positiveHandoverInterceptorProvider;
  private final Provider<AppConfig> appConfigProvider;

  /**
   * Only stores the module and the providers without calling any of them, so no dependency is
   * built until get() runs.
   */
  public ApiClientFactory(NetworkModule networkModule, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<ApiLogInterceptor> apiLogInterceptorProvider, Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<MarketDrnInterceptor> marketDrnInterceptorProvider, Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> chuckerInterceptorProvider, Provider<HttpTracingInterceptor> tracingInterceptorProvider, Provider<SSLSocketFactory> sSLSocketFactoryProvider, Provider<X509TrustManager> x509TrustManagerProvider, Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<ChallengeInterceptor> challengeInterceptorProvider, Provider<PositiveHandoverInterceptor> positiveHandoverInterceptorProvider, Provider<AppConfig> appConfigProvider) {
    this.networkModule = networkModule;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.apiLogInterceptorProvider = apiLogInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.marketDrnInterceptorProvider = marketDrnInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.tracingInterceptorProvider = tracingInterceptorProvider;
    this.sSLSocketFactoryProvider = sSLSocketFactoryProvider;
    this.x509TrustManagerProvider = x509TrustManagerProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.challengeInterceptorProvider = challengeInterceptorProvider;
    this.positiveHandoverInterceptorProvider = positiveHandoverInterceptorProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves all thirteen providers left to right on every call and forwards the results with
    // the module; nothing is cached here, so a repeat call runs createOkHttpClient again unless
    // some outer scoping reuses the result.
    return provideApiClient(networkModule, headerInterceptorProvider.get(), authInterceptorProvider.get(), apiLogInterceptorProvider.get(), tokenAuthenticatorProvider.get(), marketDrnInterceptorProvider.get(), chuckerInterceptorProvider.get(), tracingInterceptorProvider.get(), sSLSocketFactoryProvider.get(), x509TrustManagerProvider.get(), httpLoggingInterceptorProvider.get(), challengeInterceptorProvider.get(), positiveHandoverInterceptorProvider.get(), appConfigProvider.get());
  }

  public static OkHttpClient provideApiClient(NetworkModule networkModule,
      HeaderInterceptor headerInterceptor, AuthInterceptor authInterceptor,
      ApiLogInterceptor apiLogInterceptor, TokenAuthenticator tokenAuthenticator,
      MarketDrnInterceptor marketDrnInterceptor, com.chuckerteam.chucker.api.ChuckerInterceptor chuckerInterceptor,
      HttpTracingInterceptor tracingInterceptor, SSLSocketFactory sSLSocketFactory,
      X509TrustManager x509TrustManager, okhttp3.logging.HttpLoggingInterceptor httpLoggingInterceptor,
      ChallengeInterceptor challengeInterceptor,
      PositiveHandoverInterceptor positiveHandoverInterceptor, AppConfig appConfig) {
    // A null from createOkHttpClient becomes a NullPointerException here; a null networkModule
    // fails even earlier, with a NullPointerException on the method call itself.
    return Preconditions.checkNotNullFromProvides(networkModule.createOkHttpClient(headerInterceptor, authInterceptor, apiLogInterceptor, tokenAuthenticator, marketDrnInterceptor, chuckerInterceptor, tracingInterceptor, sSLSocketFactory, x509TrustManager, httpLoggingInterceptor, challengeInterceptor, positiveHandoverInterceptor, appConfig));
  }
}
