/*
 * Builds the EventEncoder from an injected Gson through the static
 * AppModule.AppProviders.provideBase64Util, holding no module instance.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.util.EventEncoder;
import com.google.gson.Gson;

public final class EventEncoderFactory implements Factory<EventEncoder> {
  private final Provider<Gson> gsonProvider;

  public EventEncoderFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EventEncoder get() {
    return provideEventEncoder(gsonProvider.get());
  }

  public static EventEncoder provideEventEncoder(Gson gson) {
    // A null encoder from that method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.AppProviders.provideBase64Util(gson));
  }
}
