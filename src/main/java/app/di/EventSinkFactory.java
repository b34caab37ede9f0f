package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.rider.AnalyticsEventSender;
import analytics2.EventSink;

/**
 * The AppModule companion builds the EventSink from AnalyticsEventSender.
 */
public final class EventSinkFactory implements Factory<EventSink> {
  public static EventSink provideEventSink(AnalyticsEventSender analyticsEventSender) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideEventSink(analyticsEventSender));
  }
}
