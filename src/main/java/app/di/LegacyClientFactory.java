/*
 * Assembles a second OkHttpClient through NetworkModule.createBasicOkHttpClient from a smaller set
 * of inputs than ApiClientFactory uses: header, AuthHeaderInterceptor, API log, tracing, Chucker
 * and challenge interceptors plus the AppConfig. Anything this client needs beyond these inputs
 * has to come from createBasicOkHttpClient itself.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.config.AppConfig;
import app.network.ChallengeInterceptor;
import app.network.ApiLogInterceptor;
import app.network.HeaderInterceptor;
import app.telemetry.http.HttpTracingInterceptor;
import auth2.AuthHeaderInterceptor;
import okhttp3.OkHttpClient;

public final class LegacyClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule networkModule;
  private final Provider<HeaderInterceptor> headerInterceptorProvider;
  /**
   * Comes from auth2 and is a different type from the AuthInterceptor that ApiClientFactory
   * injects.
   */
  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;
  private final Provider<ApiLogInterceptor> apiLogInterceptorProvider;
  private final Provider<HttpTracingInterceptor> tracingInterceptorProvider;
  private final Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> chuckerInterceptorProvider;
  private final Provider<ChallengeInterceptor> challengeInterceptorProvider;
  private final Provider<AppConfig> appConfigProvider;

  /**
   * Only stores the module and the providers; no interceptor is created until get().
   */
  public LegacyClientFactory(NetworkModule networkModule, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<ApiLogInterceptor> apiLogInterceptorProvider, Provider<HttpTracingInterceptor> tracingInterceptorProvider, Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> chuckerInterceptorProvider, Provider<ChallengeInterceptor> challengeInterceptorProvider, Provider<AppConfig> appConfigProvider) {
    this.networkModule = networkModule;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.apiLogInterceptorProvider = apiLogInterceptorProvider;
    this.tracingInterceptorProvider = tracingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.challengeInterceptorProvider = challengeInterceptorProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // The seven providers are read left to right on every call, matching createBasicOkHttpClient's
    // parameter order after the module; no client is cached in this class.
    return provideLegacyClient(networkModule, headerInterceptorProvider.get(), authHeaderInterceptorProvider.get(), apiLogInterceptorProvider.get(), tracingInterceptorProvider.get(), chuckerInterceptorProvider.get(), challengeInterceptorProvider.get(), appConfigProvider.get());
  }

  public static OkHttpClient provideLegacyClient(NetworkModule networkModule,
      HeaderInterceptor headerInterceptor, AuthHeaderInterceptor authHeaderInterceptor,
      ApiLogInterceptor apiLogInterceptor, HttpTracingInterceptor tracingInterceptor,
      com.chuckerteam.chucker.api.ChuckerInterceptor chuckerInterceptor, ChallengeInterceptor challengeInterceptor,
      AppConfig appConfig) {
    // A null client becomes a NullPointerException, and a null module also fails on this call with
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(networkModule.createBasicOkHttpClient(headerInterceptor, authHeaderInterceptor, apiLogInterceptor, tracingInterceptor, chuckerInterceptor, challengeInterceptor, appConfig));
  }
}
