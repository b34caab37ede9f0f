/*
 * Creates the HttpTracingInterceptor through NetworkModule.createTracingInterceptor from two
 * HttpUrl values, the LifecycleSpanObserver, FeatureConfigurations, the AuthRepository and a
 * MarketDrnInterceptor. ApiClientFactory and LegacyClientFactory, the two OkHttpClient factories
 * here, both take this interceptor type.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.featureconfig.FeatureConfigurations;
import app.telemetry.http.HttpTracingInterceptor;
import app.tracing.LifecycleSpanObserver;
import auth2.AuthRepository;
import market.MarketDrnInterceptor;
import okhttp3.HttpUrl;

public final class TracingInterceptorFactory implements Factory<HttpTracingInterceptor> {
  private final NetworkModule networkModule;
  /**
   * Both URL providers have the same type: the first feeds createTracingInterceptor's first URL
   * argument and the second its second, so swapping them in the constructor call swaps the URLs
   * without any compile error.
   */
  private final Provider<HttpUrl> httpUrlProvider;
  private final Provider<HttpUrl> httpUrl2Provider;
  private final Provider<LifecycleSpanObserver> lifecycleSpanObserverProvider;
  private final Provider<FeatureConfigurations> featureConfigurationsProvider;
  private final Provider<AuthRepository> authRepositoryProvider;
  /**
   * MarketDrnInterceptor is also a direct input to ApiClientFactory.
   */
  private final Provider<MarketDrnInterceptor> marketDrnInterceptorProvider;

  public TracingInterceptorFactory(NetworkModule networkModule, Provider<HttpUrl> httpUrlProvider, Provider<HttpUrl> httpUrl2Provider, Provider<LifecycleSpanObserver> lifecycleSpanObserverProvider, Provider<FeatureConfigurations> featureConfigurationsProvider, Provider<AuthRepository> authRepositoryProvider, Provider<MarketDrnInterceptor> marketDrnInterceptorProvider) {
    this.networkModule = networkModule;
    this.httpUrlProvider = httpUrlProvider;
    this.httpUrl2Provider = httpUrl2Provider;
    this.lifecycleSpanObserverProvider = lifecycleSpanObserverProvider;
    this.featureConfigurationsProvider = featureConfigurationsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.marketDrnInterceptorProvider = marketDrnInterceptorProvider;
  }

  @Override
  public HttpTracingInterceptor get() {
    // All six providers resolve before createTracingInterceptor runs: the two URLs first, then the
    // observer, the configurations, the auth repository and the market interceptor.
    return provideTracingInterceptor(networkModule, httpUrlProvider.get(), httpUrl2Provider.get(), lifecycleSpanObserverProvider.get(), featureConfigurationsProvider.get(), authRepositoryProvider.get(), marketDrnInterceptorProvider.get());
  }

  public static HttpTracingInterceptor provideTracingInterceptor(NetworkModule networkModule,
      HttpUrl httpUrl, HttpUrl httpUrl2,
      LifecycleSpanObserver lifecycleSpanObserver, FeatureConfigurations featureConfigurations,
      AuthRepository authRepository, MarketDrnInterceptor marketDrnInterceptor) {
    return Preconditions.checkNotNullFromProvides(networkModule.createTracingInterceptor(httpUrl, httpUrl2, lifecycleSpanObserver, featureConfigurations, authRepository, marketDrnInterceptor));
  }
}
