package app.di;

import app.util.EventEncoder;
import com.google.gson.Gson;

/**
 * The AppModule companion creates the EventEncoder from the injected Gson.
 */
public final class EventEncoderFactory implements Vg.c_2<EventEncoder> {
  public static EventEncoder provideEventEncoder(Gson gson) {
    return Vg.f_2.e(AppModule.Companion.provideEventEncoder(gson));
  }
}
