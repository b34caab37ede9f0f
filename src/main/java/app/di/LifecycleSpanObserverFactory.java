package app.di;

import app.logging2.RiderAttributesTracker;
import app.tracing.LifecycleSpanObserver;

/**
 * Needs the RiderAttributesTracker; TracingInterceptorFactory takes an observer of this type.
 */
public final class LifecycleSpanObserverFactory implements Vg.c_2<LifecycleSpanObserver> {
  public static LifecycleSpanObserver provideLifecycleSpanObserver(RiderAttributesTracker riderAttributesTracker) {
    return Vg.f_2.e(AppModule.Companion.provideLifecycleSpanObserver(riderAttributesTracker));
  }
}
