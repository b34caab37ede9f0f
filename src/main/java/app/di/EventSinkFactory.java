package app.di;

import app.rider.AnalyticsEventSender;
import analytics2.EventSink;

/**
 * The AppModule companion builds the EventSink from AnalyticsEventSender.
 */
public final class EventSinkFactory implements Vg.c_2<EventSink> {
  public static EventSink provideEventSink(AnalyticsEventSender analyticsEventSender) {
    return Vg.f_2.e(AppModule.Companion.provideEventSink(analyticsEventSender));
  }
}
