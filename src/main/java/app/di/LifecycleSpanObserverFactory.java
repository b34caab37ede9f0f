/*
 * Creates the LifecycleSpanObserver by passing a RiderAttributesTracker to the static
 * AppModule.AppProviders.provideService. TracingInterceptorFactory takes a Provider of this
 * observer type as one of its inputs.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.logging2.RiderAttributesTracker;
import app.tracing.LifecycleSpanObserver;

public final class LifecycleSpanObserverFactory implements Factory<LifecycleSpanObserver> {
  private final Provider<RiderAttributesTracker> riderAttributesTrackerProvider;

  public LifecycleSpanObserverFactory(Provider<RiderAttributesTracker> riderAttributesTrackerProvider) {
    this.riderAttributesTrackerProvider = riderAttributesTrackerProvider;
  }

  @Override
  public LifecycleSpanObserver get() {
    return provideLifecycleSpanObserver(riderAttributesTrackerProvider.get());
  }

  public static LifecycleSpanObserver provideLifecycleSpanObserver(RiderAttributesTracker riderAttributesTracker) {
    // A null observer throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.AppProviders.provideService(riderAttributesTracker));
  }
}
