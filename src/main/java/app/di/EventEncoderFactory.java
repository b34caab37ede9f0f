package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.util.EventEncoder;
import com.google.gson.Gson;

/**
 * The AppModule companion creates the EventEncoder from the injected Gson.
 */
public final class EventEncoderFactory implements Factory<EventEncoder> {
  public static EventEncoder provideEventEncoder(Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideEventEncoder(gson));
  }
}
