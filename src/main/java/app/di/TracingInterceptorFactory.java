package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.featureconfig.FeatureConfigurations;
import app.telemetry.http.TracingInterceptor;
import app.tracing.LifecycleSpanObserver;
import auth2.AuthRepository;
import market.MarketDrnInterceptor;
import okhttp3.HttpUrl;

/**
 * httpUrl and httpUrl2 share a type, so swapping them still compiles.
 */
public final class TracingInterceptorFactory implements Factory<TracingInterceptor> {
  public static TracingInterceptor provideTracingInterceptor(NetworkModule networkModule,
      HttpUrl httpUrl, HttpUrl httpUrl2,
      LifecycleSpanObserver lifecycleSpanObserver, FeatureConfigurations featureConfigurations,
      AuthRepository authRepository, MarketDrnInterceptor marketDrnInterceptor) {
    // Keep httpUrl before httpUrl2 here; their positions carry the meaning into
    // createTracingInterceptor.
    return Preconditions.checkNotNullFromProvides(networkModule.createTracingInterceptor(httpUrl, httpUrl2, lifecycleSpanObserver, featureConfigurations, authRepository, marketDrnInterceptor));
  }
}
