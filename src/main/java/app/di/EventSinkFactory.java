/*
 * Provides the analytics2 EventSink by passing an AnalyticsEventSender to the static
 * AppModule.AppProviders.provideAnalyticsTracker. The sender provider is read on each get(), and
 * nothing is cached in this class.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.rider.AnalyticsEventSender;
import analytics2.EventSink;

public final class EventSinkFactory implements Factory<EventSink> {
  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  public EventSinkFactory(Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
  }

  @Override
  public EventSink get() {
    return provideEventSink(analyticsEventSenderProvider.get());
  }

  public static EventSink provideEventSink(AnalyticsEventSender analyticsEventSender) {
    // A null sink becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.AppProviders.provideAnalyticsTracker(analyticsEventSender));
  }
}
