package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.logging2.RiderAttributesTracker;
import app.tracing.LifecycleSpanObserver;

/**
 * Needs the RiderAttributesTracker; TracingInterceptorFactory takes an observer of this type.
 */
public final class LifecycleSpanObserverFactory implements Factory<LifecycleSpanObserver> {
  public static LifecycleSpanObserver provideLifecycleSpanObserver(RiderAttributesTracker riderAttributesTracker) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideLifecycleSpanObserver(riderAttributesTracker));
  }
}
